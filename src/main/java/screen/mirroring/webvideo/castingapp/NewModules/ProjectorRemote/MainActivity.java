/*
 * Builds the saved-remotes screen. onCreate binds the views and wires the back and add-remote
 * taps. It then shows either the empty-state image or the list, depending on whether
 * Database.Get_Data() has any rows. onResume repeats that check and builds a fresh
 * AdapterRemoteSaved each time, so remotes saved on other screens appear when the user returns.
 * The add-remote tap opens ActivityRemoteCompanyList through showInterstitial, with the extra
 * "cate" set to "Tv".
 */
package screen.mirroring.webvideo.castingapp.NewModules.ProjectorRemote;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import screen.mirroring.webvideo.castingapp.NewModules.ProjectorRemote.OtherClass.Database;
import screen.mirroring.webvideo.castingapp.R;
import screen.mirroring.webvideo.castingapp.service.BaseActivity;
import screen.mirroring.webvideo.castingapp.utils.DebouncedOnClickListener;

/**
 * Lists saved remotes from the database, or an empty-state image when there are none.
 */
public class MainActivity extends BaseActivity {

    public ImageView tv_NoResult;
    public RecyclerView recyclerview_saved;
    public LinearLayout linear_addremote_large;
    public Database helper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_remote);
        nativeAd();

        helper = new Database(MainActivity.this);


        // initialization must run before the row check below, because it assigns
        // recyclerview_saved, which both branches use.
        initialization();
        findViewById(R.id.back).setOnClickListener(this::onBackClicked);

        tv_NoResult = findViewById(R.id.tv_NoResult);


        // Get_Data() is queried on each check rather than cached, so the choice always reflects
        // the current database contents.
        if (helper.Get_Data().size() == 0) {
            tv_NoResult.setVisibility(View.VISIBLE);
            recyclerview_saved.setVisibility(View.GONE);
        }
        else {
            tv_NoResult.setVisibility(View.GONE);
            AdapterRemoteSaved viewAdpater = new AdapterRemoteSaved(MainActivity.this);

            recyclerview_saved.setVisibility(View.VISIBLE);
            GridLayoutManager manager = new GridLayoutManager(this, 1);
            // With a span count of 1 and every position returning span 1, each item fills a whole
            // row, so the grid lays out as a single column.
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    switch (viewAdpater.getItemViewType(i)) {
                        default:
                            return 1;
                    }
                }
            });
            recyclerview_saved.setLayoutManager(manager);
            recyclerview_saved.setAdapter(viewAdpater);
        }

    }

    private void onBackClicked(View v) {
        onBackPressed();


    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first launch the adapter and layout
        // manager are built twice and the second set replaces the first.
        if (helper.Get_Data().size() == 0) {
            tv_NoResult.setVisibility(View.VISIBLE);
            recyclerview_saved.setVisibility(View.GONE);
        } else {
            tv_NoResult.setVisibility(View.GONE);
            recyclerview_saved.setVisibility(View.VISIBLE);

            AdapterRemoteSaved viewAdpater = new AdapterRemoteSaved(MainActivity.this);
            GridLayoutManager manager = new GridLayoutManager(this, 1);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    switch (viewAdpater.getItemViewType(i)) {
                        default:
                            return 1;
                    }
                }
            });

            recyclerview_saved.setLayoutManager(manager);
            recyclerview_saved.setAdapter(viewAdpater);

        }

    }

    private void initialization() {
        recyclerview_saved = findViewById(R.id.recyclersavedlist);
        linear_addremote_large = findViewById(R.id.addremotemain);

        linear_addremote_large.setOnClickListener(new DebouncedOnClickListener(2000)
        {
            @Override
            public void onDebouncedClick(View v)
            {
                showInterstitial(new Intent(MainActivity.this,ActivityRemoteCompanyList.class).putExtra("cate", "Tv"));

            }
        });
    }



    /**
     * Only delegates to the superclass, so the back arrow (through onBackClicked) and the system
     * back key behave the same.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
