/*
 * Drives MainActivity through the package's launcher intent, against the real remotes.db. It
 * covers the empty state and its switch to the list after a remote is saved while the screen is
 * away. It covers opening and removing rows, the add panel's debounced click and back button, and
 * that a destroyed screen can be collected. Rows are inserted straight through Database, so each
 * test relies on starting with none saved.
 */
package screen.mirroring.webvideo.castingapp.NewModules.ProjectorRemote;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import screen.mirroring.webvideo.castingapp.NewModules.ProjectorRemote.OtherClass.Database;
import screen.mirroring.webvideo.castingapp.NewModules.ProjectorRemote.OtherClass.Glob;
import screen.mirroring.webvideo.castingapp.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Opened on the application context under the app's file name, so rows inserted here are the
     * ones MainActivity reads.
     */
    private final Database database = new Database(RuntimeEnvironment.getApplication());

    /** Starts the app as the launcher does, through the manifest's launcher intent. */
    static ActivityController<MainActivity> launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("screen.mirroring.webvideo.castingapp");
        // Fails if the manifest's launcher entry points to any other screen.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup();
    }

    @Test
    public void showsEmptyStateThenListsRemotesSavedWhileAway() {
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.tv_NoResult.getVisibility());
        assertEquals(View.GONE, activity.recyclerview_saved.getVisibility());

        // Inserted while the screen is running, so the row can only appear through the pause and
        // resume that follow.
        database.Insert_Data("Acme", "{\"Power On\":\"38000,342,171\"}");
        controller.pause().resume();
        // Runs the main looper for a second so that posted work finishes before the views are
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, activity.tv_NoResult.getVisibility());
        assertEquals(View.VISIBLE, activity.recyclerview_saved.getVisibility());
        // The saved name appears in the first row's remotename view.
        assertEquals("Acme", ((TextView) activity.recyclerview_saved.getChildAt(0).findViewById(R.id.remotename)).getText().toString());
    }

    @Test
    public void tappingARowOpensItsRemote() {
        database.Insert_Data("Acme", "{\"Mute\":\"1\"}");
        // Ids follow insert order, so Zentro becomes the second row.
        database.Insert_Data("Zentro", "{\"Mute\":\"2\"}");
        MainActivity activity = launch().get();
        assertEquals(2, activity.recyclerview_saved.getChildCount());

        activity.recyclerview_saved.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityTestingRemote.class.getName(), opened.getComponent().getClassName());
        // The row's JSON is passed unchanged, and Glob carries its name.
        assertEquals("{\"Mute\":\"2\"}", opened.getStringExtra("remote"));
        assertEquals("Zentro", Glob.remoteName);
    }

    @Test
    public void removingTheLastRemoteBringsBackTheEmptyState() {
        database.Insert_Data("Acme", "{}");
        MainActivity activity = launch().get();
        activity.recyclerview_saved.getChildAt(0).findViewById(R.id.remove).performClick();
        // The row is gone from the table as well as from the screen.
        assertTrue(database.Get_Data().isEmpty());
        assertEquals(View.VISIBLE, activity.tv_NoResult.getVisibility());
        assertEquals(View.GONE, activity.recyclerview_saved.getVisibility());
    }

    @Test
    public void addPanelOpensTvCompaniesOnceABurstAndBackCloses() {
        MainActivity activity = launch().get();
        activity.findViewById(R.id.addremotemain).performClick();
        // A second click straight after the first falls inside the debounce, so exactly one start
        // is expected.
        activity.findViewById(R.id.addremotemain).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityRemoteCompanyList.class.getName(), opened.getComponent().getClassName());
        assertEquals("Tv", opened.getStringExtra("cate"));
        // Null here shows that the second click started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.back).performClick();
        // Back finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDestroyedScreenIsReleased() {
        ActivityController<MainActivity> controller = launch();
        WeakReference<MainActivity> destroyed = new WeakReference<>(controller.get());
        controller.pause().stop().destroy();
        controller = null;
        // System.gc is only a request, so it is retried up to 20 times. Anything still holding the
        // activity after destroy keeps it alive and fails the test.
        for (int i = 0; i < 20 && destroyed.get() != null; i++) System.gc();
        assertNull(destroyed.get());
    }
}
