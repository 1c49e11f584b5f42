/*
 * Builds the brand list for one category from the app's assets. A tap hands the chosen brand's
 * list.json path to Progressbar_Page. The category comes from the "cate" extra. Entries under
 * remote/<cate> are cut to their first path segment, duplicates are dropped, and the rest fill a
 * plain ListView.
 */
package screen.mirroring.webvideo.castingapp.NewModules.ProjectorRemote;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;

import screen.mirroring.webvideo.castingapp.R;
import screen.mirroring.webvideo.castingapp.service.BaseActivity;

/**
 * Lists the brands under assets remote/<cate>/, each a folder holding list.json, and opens the
 * tester with the chosen brand's list.
 */
public class ActivityRemoteCompanyList extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_company_list);
        // With no "cate" extra the concatenation yields "remote/null", and that folder is listed
        // instead.
        String folder = "remote/" + getIntent().getStringExtra("cate");
        ArrayList<String> brands = new ArrayList<>();
        try {
            // A phone lists "Brand", Robolectric "Brand/list.json": the part before "/" serves both.
            for (String entry : getAssets().list(folder)) {
                String brand = entry.split("/")[0];
                // A brand listed once per file would otherwise repeat. The first occurrence is
                // kept, so the order follows the asset listing.
                if (!brands.contains(brand)) {
                    brands.add(brand);
                }
            }
        } catch (IOException e) {
            // A failed listing keeps whatever was gathered, possibly nothing, and the screen shows
            // that.
            e.printStackTrace();
        }
        ListView companylist = findViewById(R.id.companylist);
        companylist.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, brands));
        // The path is rebuilt from the folder and the tapped name: cate Tv and brand Zentro give
        // remote/Tv/Zentro/list.json.
        companylist.setOnItemClickListener((parent, view, position, id) ->
                showInterstitial(new Intent(this, Progressbar_Page.class).putExtra("path", folder + "/" + brands.get(position) + "/list.json")));
    }
}
