/*
 * Exercises Progressbar_Page on the Acme list from the test assets. It covers the brand and
 * counter texts and wrap-around stepping, the ten-second wait before the power button shows, and
 * the dialog after a power press. In that dialog No tries the next remote, and Yes saves and opens
 * the current one. One test follows each code form through to the emitter. Every test builds the
 * page afresh with frame callbacks paused.
 */
package screen.mirroring.webvideo.castingapp.NewModules.ProjectorRemote;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import screen.mirroring.webvideo.castingapp.NewModules.ProjectorRemote.OtherClass.Database;
import screen.mirroring.webvideo.castingapp.R;

@RunWith(RobolectricTestRunner.class)
public class Progressbar_PageTest {

    private Progressbar_Page page;

    @Before
    public void openAcme() {
        // sent is static, so earlier tests' sends are cleared.
        IrEmitterShadow.sent.clear();
        // Frames then wait for the clock, so the circle's animation doesn't run its 10 s at setup.
        ShadowChoreographer.setPaused(true);
        // The path decides the brand: Acme is read back as the brand name.
        page = Robolectric.buildActivity(Progressbar_Page.class,
                new Intent().putExtra("path", "remote/Tv/Acme/list.json")).setup().get();
    }

    /** Lets the 2000 ms debounce of the screen's buttons pass. */
    private static void wait2s() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
    }

    /**
     * Clicks power, lets the debounce and posted work pass, and returns the newest dialog. That is
     * null if none has been shown since the last reset.
     */
    private Dialog pressPower() throws Exception {
        page.btnpower.performClick();
        wait2s();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsBrandAndTotalAndStepsWithWrapAround() throws Exception {
        assertEquals("Acme", page.brandName.getText().toString());
        // Acme's list holds two remotes.
        assertEquals("/ 2", page.settotal.getText().toString());
        assertEquals("1", page.setcurrent.getText().toString());
        // Stepping back from the first remote wraps to the last, 2.
        page.btnprev.performClick();
        assertEquals("2", page.setcurrent.getText().toString());
        // The second remote's Power On is in the space-separated form that starts with 0000,
        // unlike the comma forms used below.
        assertTrue(page.currentRemoteobject.getString("Power On").startsWith("0000 "));
        // Waits so the next click is not dropped by the debounce.
        wait2s();
        // Forward from the last remote, 2, wraps to 1, and the step after that reaches 2 again.
        page.btnnext.performClick();
        assertEquals("1", page.setcurrent.getText().toString());
        wait2s();
        page.btnnext.performClick();
        assertEquals("2", page.setcurrent.getText().toString());
        page.findViewById(R.id.back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void powerButtonReplacesTheCircleAfterTenSeconds() {
        assertEquals(View.GONE, page.btnpower.getVisibility());
        // At 9 s the circle still shows. By 10 s the circle and its text are hidden and power
        // appears, even with frames paused, because idling the looper clock is enough to bring the
        // switch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9000));
        assertEquals(View.VISIBLE, page.mCircleView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.GONE, page.mCircleView.getVisibility());
        assertEquals(View.GONE, page.progressText.getVisibility());
        assertEquals(View.VISIBLE, page.btnpower.getVisibility());
    }

    @Test
    public void noClosesTheDialogAndTriesTheNextRemote() throws Exception {
        Dialog dialog = pressPower();
        dialog.findViewById(R.id.btnno).performClick();
        assertFalse(dialog.isShowing());
        // No moves from remote 1 to remote 2.
        assertEquals("2", page.setcurrent.getText().toString());
    }

    @Test
    public void yesSavesTheRemoteAndOpensIt() throws Exception {
        pressPower().findViewById(R.id.btnyes).performClick();
        // Yes shows "Working", saves a row named after the brand with the current remote's JSON
        // text, and opens ActivityTestingRemote with that same text.
        assertEquals("Working", ShadowToast.getTextOfLatestToast());
        String[] saved = new Database(page).Get_Data().get(0);
        assertEquals("Acme", saved[1]);
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(ActivityTestingRemote.class.getName(), opened.getComponent().getClassName());
        assertEquals(saved[2], opened.getStringExtra("remote"));
        assertEquals(page.currentRemoteobject.toString(), saved[2]);
    }

    @Test
    @Config(shadows = IrEmitterShadow.class)
    public void powerSendsEachCodeFormThroughTheEmitter() throws Exception {
        Vibrator vibrator = (Vibrator) page.getSystemService(Context.VIBRATOR_SERVICE);
        // A new remote is swapped in before each press, so the send reads currentRemoteobject at
        // click time.
        page.currentRemoteobject = new JSONObject("{\"Power On\":\"38000,342,171\"}");
        assertTrue(pressPower().isShowing());
        // Each press also vibrates for 100 ms.
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
        page.currentRemoteobject = new JSONObject("{\"raw\":\"1\",\"Power On\":\"9000, 4500, 560\"}");
        pressPower();
        page.currentRemoteobject = new JSONObject("{\"Power On\":\"0000 006D 0000 0001 0156 00AB\"}");
        pressPower();
        page.currentRemoteobject = new JSONObject("{\"Mute\":\"38000,342,171\"}");
        ShadowDialog.reset();
        // reset clears the last dialog, so null proves this press opened none.
        assertNull(pressPower());
        // Without raw, "38000,342,171" goes out as 38000 [9000, 4500], matching 342 * 1000000 /
        // 38000 = 9000 and 171 * 1000000 / 38000 = 4500. With raw, "9000, 4500, 560" goes out as
        // written, spaces dropped. The 0000 form gives 38028 [8993, 4496]. The Mute-only remote
        // has no Power On, so it sends nothing and shows no dialog.
        assertEquals("[38000 [9000, 4500], 38000 [9000, 4500, 560], 38028 [8993, 4496]]", IrEmitterShadow.sent.toString());
    }

    @Test
    public void withoutEmitterPowerStillAsks() throws Exception {
        assertTrue(pressPower().isShowing());
    }
}
