/*
 * Stand-in for the infrared library's detectors of vendor emitters on older phones (this class and
 * wb.b_2, c_2 and e_2, which extend it). This build has no such device, so none is ever found.
 */
package wb;

public class a_2 implements vb.a_2 {

    @Override
    public boolean b(vb.b_2 context) {
        return false;
    }

    @Override
    public zb.b_2 a() {
        return zb.b_2.Undefined;
    }
}
