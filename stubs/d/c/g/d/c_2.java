/*
 * Stand-in for the ad service's SDK, which no registry serves: see README.md, Stand-ins.
 */
package d.c.g.d;

import d.c.d.b.b_2;
import d.c.d.b.p;

/** Rewarded video callbacks. */
public interface c_2 {
    /** Loaded. */
    void a();

    /** Closed. */
    void b(b_2 info);

    /** Reward earned. */
    void c(b_2 info);

    /** Clicked. */
    void d(b_2 info);

    /** Video started. */
    void e(b_2 info);

    /** Load failed. */
    void a(p error);

    /** Video played to the end. */
    void a(b_2 info);

    /** Video failed. */
    void a(p error, b_2 info);
}
