/*
 * Steps through candidate remotes read from the JSON asset named by the "path" extra. A progress
 * circle animates to 100 over 10 seconds, and then the power button replaces it. Next and previous
 * move currentRemote through the array with wraparound and reload currentRemoteobject through
 * getcurrentPower. Power sends the current entry's "Power On" code and opens a dialog. Yes stores
 * the entry in Database under Glob.remoteName and opens ActivityTestingRemote; no moves to the
 * next entry.
 */
package screen.mirroring.webvideo.castingapp.NewModules.ProjectorRemote;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import screen.mirroring.webvideo.castingapp.NewModules.ProjectorRemote.OtherClass.Database;
import screen.mirroring.webvideo.castingapp.NewModules.ProjectorRemote.OtherClass.Glob;
import screen.mirroring.webvideo.castingapp.R;
import screen.mirroring.webvideo.castingapp.service.BaseActivity;
import screen.mirroring.webvideo.castingapp.utils.DebouncedOnClickListener;

public class Progressbar_Page extends BaseActivity {
    public TextView progressText,setcurrent,settotal,brandName;
    public ImageView btnnext,btnprev;
    public LinearLayout btnpower;
    public CircleProgressView mCircleView;
    public Context appContext = this;
    public int currentRemote = 0;
    public String path;
    public JSONObject currentRemoteobject;
    public JSONArray jsonArray;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progreessbar);
        nativeAd();
        path = getIntent().getStringExtra("path");
        progressText = findViewById(R.id.ttt);



        init();
        resize();
        click();

        findViewById(R.id.back).setOnClickListener(new DebouncedOnClickListener(1000) {
            @Override
            public void onDebouncedClick(View v) {

                onBackPressed();
            }
        });
        // The power button stays hidden until the Handler below runs 10000 ms later, which matches
        // the animation length.
        btnpower.setVisibility(View.GONE);
        mCircleView = findViewById(R.id.circleView);
        mCircleView.setSeekModeEnabled(false);
        mCircleView.setValueAnimated(100, 10000);

        new Handler().postDelayed(new Runnable() {
            public void run() {
                mCircleView.setVisibility(View.GONE);
                progressText.setVisibility(View.GONE);
                btnpower.setVisibility(View.VISIBLE);
            }
        }, 10000);




        try {
            // If parsing fails, the exception is printed, jsonArray stays null and the total is
            // not shown.
            jsonArray = new JSONArray(MyUtils.loadJSONFromAsset(appContext, path));
            settotal.setText("/ " + jsonArray.length());


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Loads entry 0 so the power button has a code before next or prev is pressed.
        getcurrentPower();
    }

    private void init() {
        btnpower= findViewById(R.id.btnpower);
        btnprev = findViewById(R.id.btnprev);
        btnnext = findViewById(R.id.btnnext);
        setcurrent = findViewById(R.id.setcurrent);
        settotal = findViewById(R.id.settotal);
        brandName= findViewById(R.id.textt);
        // The path needs at least three "/"-separated parts. The third is shown as the title and
        // kept in Glob.remoteName, so "x/y/Brand/list.json" gives "Brand".
        String[]parts=path.split("/");
        brandName.setText(parts[2]);
        Glob.remoteName=parts[2];

    }

    private void resize() {
        // With true, both sides come from getWidth, so each arrow is square: 100 px on a 1080-wide
        // screen and 133 px on a 1440-wide one.
        MyUtils.setsize(appContext, btnprev, 100, true);
        MyUtils.setsize(appContext, btnnext, 100, true);
    }

    private void click() {
        this.btnnext.setOnClickListener(new DebouncedOnClickListener(2000) {
            public void onDebouncedClick(View view) {
                // Wraps past the end, so with 5 entries index 4 goes to 0 and the counter shows
                // "1". Prev below does the reverse: 0 goes to 4 and shows "5".
                Progressbar_Page.this.currentRemote++;
                if (Progressbar_Page.this.currentRemote >= Progressbar_Page.this.jsonArray.length()) {
                    Progressbar_Page.this.currentRemote = 0;
                }
                Progressbar_Page.this.getcurrentPower();
                Progressbar_Page.this.setcurrent.setText(String.valueOf(Progressbar_Page.this.currentRemote + 1));
            }
        });
        this.btnprev.setOnClickListener(new DebouncedOnClickListener(2000) {
            public void onDebouncedClick(View view) {
                Progressbar_Page.this.currentRemote--;
                if (Progressbar_Page.this.currentRemote < 0) {
                    Progressbar_Page.this.currentRemote = Progressbar_Page.this.jsonArray.length() - 1;
                }
                Progressbar_Page.this.getcurrentPower();
                Progressbar_Page.this.setcurrent.setText(String.valueOf(Progressbar_Page.this.currentRemote + 1));
            }
        });
        this.btnpower.setOnClickListener(new DebouncedOnClickListener(2000) {
            public void onDebouncedClick(View view) {
                // Detection and the pattern adapter are rebuilt on every tap before sending, and
                // sendIRCode relies on both. If "Power On" is missing, getString throws after the
                // vibration, and the empty catch skips sending and the dialog.
                MyUtils.initalizeInfared(Progressbar_Page.this.appContext);
                try {
                    MyUtils.vibrateSingle(Progressbar_Page.this.appContext);
                    MyUtils.sendIRCode(Progressbar_Page.this.currentRemoteobject.getString("Power On"), Progressbar_Page.this.currentRemoteobject);
                        Progressbar_Page.this.dialogWorking();
                } catch (JSONException e) {
                }
            }
        });
    }

    public void getcurrentPower() {
        try {
            // Each element must be an object keyed by its own index as a string, so element 2 is
            // read as jsonArray[2]["2"]. On a JSONException, currentRemoteobject keeps its
            // previous value.
            JSONObject indexedRemote = jsonArray.getJSONObject(currentRemote);
            currentRemoteobject = indexedRemote.getJSONObject(String.valueOf(currentRemote));

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void dialogWorking() {
        final Dialog dialog = new Dialog(appContext);
        dialog.setContentView(R.layout.progress_dialog_remote);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A transparent background and a full-screen window mean only the layout's own content is
        // visible.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView btnyes = dialog.findViewById(R.id.btnyes);

        dialog.findViewById(R.id.btnno).setOnClickListener(new DebouncedOnClickListener(2000) {
            @Override
            public void onDebouncedClick(View v) {
                dialog.dismiss();
                // Answering no advances to the next candidate through btnnext's own listener,
                // which also updates the counter.
                btnnext.performClick();

            }
        });
        btnyes.setOnClickListener(new DebouncedOnClickListener(2000) {
            public void onDebouncedClick(View view) {
                MyUtils.Toast(Progressbar_Page.this.appContext, "Working");
                saveandDislpayRemote();
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    public void saveandDislpayRemote() {
        // The same JSON string is stored under Glob.remoteName, which init set from the path, and
        // is passed as the "remote" extra.
        new Database(this).Insert_Data(Glob.remoteName, currentRemoteobject.toString());
        showInterstitial(new Intent(this,ActivityTestingRemote.class).putExtra("remote", currentRemoteobject.toString()));
    }
    

}
