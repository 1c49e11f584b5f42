/*
 * Binds the saved remotes from Database to MainActivity's RecyclerView. Rows are read once in the
 * constructor as {id, name, json} arrays. A row tap stores the name in Glob and opens
 * ActivityTestingRemote with the JSON. The remove control deletes the row by id from the table and
 * from the list. When nothing is left, it shows MainActivity's tv_NoResult and hides
 * recyclerview_saved.
 */
package screen.mirroring.webvideo.castingapp.NewModules.ProjectorRemote;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import screen.mirroring.webvideo.castingapp.NewModules.ProjectorRemote.OtherClass.Database;
import screen.mirroring.webvideo.castingapp.NewModules.ProjectorRemote.OtherClass.Glob;
import screen.mirroring.webvideo.castingapp.R;

/**
 * Rows of the saved remotes. A row opens its remote; its remove control deletes it, and the last
 * removal brings back MainActivity's empty state.
 */
public class AdapterRemoteSaved extends RecyclerView.Adapter<AdapterRemoteSaved.ViewHolder> {

    private final MainActivity context;
    private final Database helper;
    /**
     * This list is filled once at construction and never re-read here, so remotes saved later
     * appear only through a new adapter. Removals keep it in step with the table.
     */
    private final ArrayList<String[]> remotes;

    public AdapterRemoteSaved(MainActivity context) {
        this.context = context;
        helper = new Database(context);
        remotes = helper.Get_Data();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_remote_saved, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String[] remote = remotes.get(position);
        holder.name.setText(remote[1]);
        holder.itemView.setOnClickListener(v -> {
            // Set before the screen starts, because that screen reads it in onCreate for its
            // title.
            Glob.remoteName = remote[1];
            context.startActivity(new Intent(context, ActivityTestingRemote.class).putExtra("remote", remote[2]));
        });
        holder.remove.setOnClickListener(v -> {
            helper.Delete_Data(remote[0]);
            // The index is looked up at click time because earlier removals shift positions after
            // binding. indexOf finds this very array, since arrays compare by identity.
            int index = remotes.indexOf(remote);
            remotes.remove(index);
            notifyItemRemoved(index);
            // Only the last removal switches to the empty state. Nothing here switches back.
            if (remotes.isEmpty()) {
                context.tv_NoResult.setVisibility(View.VISIBLE);
                context.recyclerview_saved.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return remotes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final View remove;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.remotename);
            remove = itemView.findViewById(R.id.remove);
        }
    }
}
