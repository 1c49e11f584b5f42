/* Stand-in for a vendor emitter detector of the infrared library: see wb.a_2. */
package wb;

public class b_2 extends a_2 {
}
