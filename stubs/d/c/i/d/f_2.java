/*
 * Stand-in for the ad service's SDK, which no registry serves: see README.md, Stand-ins.
 */
package d.c.i.d;

/** How a splash was dismissed; the app reads nothing of it. */
public class f_2 {
}
