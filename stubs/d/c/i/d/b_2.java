/*
 * Stand-in for the ad service's SDK, which no registry serves: see README.md, Stand-ins.
 */
package d.c.i.d;

import d.c.d.b.p;

/** Splash callbacks. */
public interface b_2 {
    /** Load failed. */
    void a(p error);

    /** Shown. */
    void b(d.c.d.b.b_2 info);

    void onAdLoaded();

    /** Dismissed: closed, or its time ran out. */
    void a(d.c.d.b.b_2 info, f_2 dismissInfo);

    /** Clicked. */
    void a(d.c.d.b.b_2 info);
}
