/* Stand-in for the infrared library's infrared object: its context, logger and transmitter. */
package ub;

import android.content.Context;

public class a_2 {

    public final Context a;
    public final xb.a_2 b;
    public zb.a_2 c;

    public a_2(Context context, xb.a_2 logger) {
        a = context;
        b = logger;
    }
}
