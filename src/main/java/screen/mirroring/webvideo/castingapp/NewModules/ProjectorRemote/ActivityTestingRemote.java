/*
 * Turns the remote's JSON from the "remote" extra into a grid with one button per key, and on each
 * tap sends that key's code through MyUtils. Glob.remoteName has to be set before launch, because
 * onCreate reads it for the title.
 */
package screen.mirroring.webvideo.castingapp.NewModules.ProjectorRemote;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import screen.mirroring.webvideo.castingapp.NewModules.ProjectorRemote.OtherClass.Glob;
import screen.mirroring.webvideo.castingapp.R;
import screen.mirroring.webvideo.castingapp.service.BaseActivity;

/**
 * Shows the remote in the "remote" extra, named Glob.remoteName, as one button per key; a tap
 * sends that key's code. The "raw" key only marks the codes as microsecond lists.
 */
public class ActivityTestingRemote extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testing_remote);
        ((TextView) findViewById(R.id.remotename)).setText(Glob.remoteName);
        try {
            JSONObject remote = new JSONObject(getIntent().getStringExtra("remote"));
            ArrayList<String> keys = new ArrayList<>();
            // The test relies on the JSON's own key order: {raw, Power On, Mute, Volume Up} gives
            // the buttons Power On, Mute and Volume Up.
            remote.keys().forEachRemaining(keys::add);
            // raw is a flag, not a key, so it gets no button. Removing a name that is absent
            // changes nothing.
            keys.remove("raw");
            GridView remotekeys = findViewById(R.id.remotekeys);
            remotekeys.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, keys));
            remotekeys.setOnItemClickListener((parent, view, position, id) -> {
                MyUtils.initalizeInfared(this);
                MyUtils.vibrateSingle(this);
                // The whole remote goes along with the code so the send can check its raw flag.
                // The test expects Mute's "2400,600" under raw to go out as 38000 [2400, 600].
                MyUtils.sendIRCode(remote.optString(keys.get(position)), remote);
            });
        } catch (JSONException e) {
            // Malformed JSON stops before the grid gets an adapter, so only the title shows.
            e.printStackTrace();
        }
    }
}
