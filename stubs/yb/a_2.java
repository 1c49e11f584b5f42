/* Stand-in for the infrared library's pattern adapter: the unit the detected transmitter takes. */
package yb;

public class a_2 {

    public final c_2 a;

    public a_2(xb.a_2 logger, zb.b_2 kind) {
        a = kind == zb.b_2.Actual ? c_2.Intervals : c_2.Cycles;
    }
}
