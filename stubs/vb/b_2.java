/* Stand-in for the infrared library's detection context: the Context the detectors probe, and the logger. */
package vb;

import android.content.Context;

public class b_2 {

    public final Context a;
    public final xb.a_2 b_4;

    public b_2(Context context, xb.a_2 logger) {
        a = context;
        b_4 = logger;
    }
}
