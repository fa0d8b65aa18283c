/*
 * Stand-in for the ad service's SDK, which no registry serves: see README.md, Stand-ins.
 */
package d.c.d.b;

/** A load or play error. The stand-in's loads and plays do not fail. */
public class p {
}
