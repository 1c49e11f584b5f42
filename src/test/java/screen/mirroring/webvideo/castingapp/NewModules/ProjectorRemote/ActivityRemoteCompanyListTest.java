/*
 * Checks on Robolectric that the Tv category lists its brand folders from the test assets, and
 * that tapping a brand starts Progressbar_Page with that brand's list.json path.
 */
package screen.mirroring.webvideo.castingapp.NewModules.ProjectorRemote;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import screen.mirroring.webvideo.castingapp.R;

@RunWith(RobolectricTestRunner.class)
public class ActivityRemoteCompanyListTest {

    @Test
    public void listsTvBrandsAndOpensTheChosenOnesList() {
        ActivityRemoteCompanyList activity = Robolectric.buildActivity(ActivityRemoteCompanyList.class,
                new Intent().putExtra("cate", "Tv")).setup().get();
        ListView list = activity.findViewById(R.id.companylist);
        // Two brands are expected under remote/Tv, Acme first and then Zentro.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Acme", list.getAdapter().getItem(0));
        assertEquals("Zentro", list.getAdapter().getItem(1));

        shadowOf(list).performItemClick(1);
        // The started intent is there at once because showInterstitial starts it directly.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Progressbar_Page.class.getName(), opened.getComponent().getClassName());
        // Item 1 is Zentro, so its path is remote/Tv/Zentro/list.json.
        assertEquals("remote/Tv/Zentro/list.json", opened.getStringExtra("path"));
    }
}
