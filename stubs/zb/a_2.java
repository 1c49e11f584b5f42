/* Stand-in for the infrared library's transmitter; only Android's ConsumerIrManager is built here. */
package zb;

import android.content.Context;
import android.hardware.ConsumerIrManager;

public class a_2 {

    private final ConsumerIrManager manager;

    private a_2(ConsumerIrManager manager) {
        this.manager = manager;
    }

    public static a_2 a(b_2 kind, Context context, xb.a_2 logger) {
        if (kind != b_2.Actual) {
            throw new IllegalArgumentException("No transmitter for " + kind);
        }
        return new a_2((ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE));
    }

    /** Sends data whose pattern is already in microseconds. */
    public void b(h6.g2_2 data) {
        manager.transmit(data.o, data.e(yb.c_2.Intervals));
    }
}
