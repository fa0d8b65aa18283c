/*
 * Stand-in for the ad service's SDK, which no registry serves: see README.md, Stand-ins.
 */
package d.c.a.d;

import d.c.d.b.p;

/** Banner callbacks. */
public interface b_2 {
    /** Loaded. */
    void a();

    /** Load failed. */
    void b(p error);

    /** Clicked. */
    void c(d.c.d.b.b_2 info);

    /** Closed. */
    void d(d.c.d.b.b_2 info);

    /** Shown. */
    void b(d.c.d.b.b_2 info);

    /** Refreshed. */
    void a(d.c.d.b.b_2 info);

    /** Refresh failed. */
    void a(p error);
}
