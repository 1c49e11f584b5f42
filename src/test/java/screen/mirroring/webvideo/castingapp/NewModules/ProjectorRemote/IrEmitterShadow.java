/*
 * Replaces ConsumerIrManager under Robolectric in the tests that name it in @Config. It always
 * reports an emitter and records each transmit in the static sent list instead of sending.
 */
package screen.mirroring.webvideo.castingapp.NewModules.ProjectorRemote;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The device's IR emitter for the tests: ConsumerIrManager with an emitter that records each send. */
@Implements(ConsumerIrManager.class)
public class IrEmitterShadow {

    /**
     * Shared by every test in the run, so each test clears it before sending.
     */
    static final List<String> sent = new ArrayList<>();

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return true;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        // Entries read like "38000 [2400, 600]": the frequency, a space, then Arrays.toString of
        // the pattern.
        sent.add(carrierFrequency + " " + Arrays.toString(pattern));
    }
}
