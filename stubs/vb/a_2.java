/* Stand-in for the infrared library's emitter detector: b says whether its emitter is present, a names its kind. */
package vb;

public interface a_2 {

    boolean b(b_2 context);

    zb.b_2 a();
}
