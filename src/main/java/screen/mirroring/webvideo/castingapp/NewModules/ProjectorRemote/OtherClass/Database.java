/*
 * Keeps saved remotes in one SQLite table, remote, holding an autoincrement id, a name and the
 * JSON text. Insert_Data adds a row. Get_Data returns all rows in id order as {id, name, json}
 * strings. Delete_Data removes a row by that id string, so the id read back is exactly what a
 * later delete takes.
 */
package screen.mirroring.webvideo.castingapp.NewModules.ProjectorRemote.OtherClass;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Saved remotes, each a name and the remote's JSON text.
 */
public class Database extends SQLiteOpenHelper {

    public Database(Context context) {
        super(context, "remotes.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT stops ids being reused after deletes, so ordering by id follows save
        // order.
        db.execSQL("CREATE TABLE remote (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, json TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void Insert_Data(String name, String json) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("json", json);
        getWritableDatabase().insert("remote", null, values);
    }

    /**
     * Each element is {id, name, json}, in the order saved.
     */
    public ArrayList<String[]> Get_Data() {
        ArrayList<String[]> remotes = new ArrayList<>();
        // try-with-resources closes the cursor. The integer id comes back as text, such as "1",
        // which is the form Delete_Data binds.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id, name, json FROM remote ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                remotes.add(new String[]{cursor.getString(0), cursor.getString(1), cursor.getString(2)});
            }
        }
        return remotes;
    }

    public void Delete_Data(String id) {
        // An id with no row deletes nothing and raises no error.
        getWritableDatabase().delete("remote", "id = ?", new String[]{id});
    }
}
