/*
 * Stand-in for the ad service's SDK, which no registry serves: see README.md, Stand-ins.
 */
package d.c.e.d;

import d.c.d.b.b_2;
import d.c.d.b.p;

/** Interstitial and full-screen video callbacks. */
public interface c_2 {
    /** Loaded. */
    void a();

    /** Load failed. */
    void b(p error);

    /** Closed. */
    void c(b_2 info);

    /** Shown. */
    void d(b_2 info);

    /** Clicked. */
    void e(b_2 info);

    /** Video started. */
    void a(b_2 info);

    /** Video played to the end. */
    void b(b_2 info);

    /** Video failed. */
    void a(p error);
}
