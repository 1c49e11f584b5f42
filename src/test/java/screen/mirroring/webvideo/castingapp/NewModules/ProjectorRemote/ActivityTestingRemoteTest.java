/*
 * Runs ActivityTestingRemote with IrEmitterShadow in place of ConsumerIrManager. It checks the
 * title, the key buttons and the code a tap sends. It also checks that the screen can be
 * garbage-collected after it has sent a code and been destroyed.
 */
package screen.mirroring.webvideo.castingapp.NewModules.ProjectorRemote;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import screen.mirroring.webvideo.castingapp.NewModules.ProjectorRemote.OtherClass.Glob;
import screen.mirroring.webvideo.castingapp.R;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = IrEmitterShadow.class)
public class ActivityTestingRemoteTest {

    @Test
    public void showsOneButtonPerKeyAndSendsTheTappedOne() {
        // sent is static and outlives each test, so it is emptied first.
        IrEmitterShadow.sent.clear();
        // Set before building, because onCreate reads it for the title.
        Glob.remoteName = "Zentro";
        ActivityTestingRemote activity = Robolectric.buildActivity(ActivityTestingRemote.class, new Intent().putExtra("remote",
                "{\"raw\":\"1\",\"Power On\":\"9000,4500\",\"Mute\":\"2400,600\",\"Volume Up\":\"1200,600\"}")).setup().get();
        assertEquals("Zentro", ((TextView) activity.findViewById(R.id.remotename)).getText().toString());
        GridView keys = activity.findViewById(R.id.remotekeys);
        // Four JSON keys minus raw leave three buttons, with Mute second.
        assertEquals(3, keys.getAdapter().getCount());
        assertEquals("Mute", keys.getAdapter().getItem(1));

        shadowOf(keys).performItemClick(1);
        // Under raw the values go out unchanged, at 38000.
        assertEquals("[38000 [2400, 600]]", IrEmitterShadow.sent.toString());
    }

    @Test
    public void aClosedRemoteIsReleasedAfterSending() {
        ActivityController<ActivityTestingRemote> controller = Robolectric.buildActivity(ActivityTestingRemote.class,
                new Intent().putExtra("remote", "{\"Mute\":\"38000,342,171\"}")).setup();
        shadowOf((GridView) controller.get().findViewById(R.id.remotekeys)).performItemClick(0);
        WeakReference<ActivityTestingRemote> closed = new WeakReference<>(controller.get());
        // After the full lifecycle down to destroy, and with the controller dropped, the weak
        // reference is the only path the test still holds.
        controller.pause().stop().destroy();
        controller = null;
        // System.gc is only a request, so it is repeated up to 20 times. Anything still holding
        // the activity after the send keeps closed.get() non-null and fails the test.
        for (int i = 0; i < 20 && closed.get() != null; i++) System.gc();
        assertNull(closed.get());
    }
}
