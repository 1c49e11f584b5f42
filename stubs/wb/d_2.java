/* Stand-in for the infrared library's detector of Android's own emitter, ConsumerIrManager. */
package wb;

import android.content.Context;
import android.hardware.ConsumerIrManager;

public class d_2 implements vb.a_2 {

    @Override
    public boolean b(vb.b_2 context) {
        Object manager = context.a.getSystemService(Context.CONSUMER_IR_SERVICE);
        return manager instanceof ConsumerIrManager && ((ConsumerIrManager) manager).hasIrEmitter();
    }

    @Override
    public zb.b_2 a() {
        return zb.b_2.Actual;
    }
}
