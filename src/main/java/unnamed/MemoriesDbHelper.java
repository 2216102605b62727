/*
 * Keeps diary entries in a SQLite database and reads them back as Memories objects. onCreate
 * builds the single table on first open. getAllMemories reads every row sorted by date, closes the
 * cursor and returns the list. An empty table gives an empty list.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.draritix.beentogether.modul.model.Memories;

import java.util.ArrayList;

/**
 * The memories diary database: one table DIARY, one row per entry, keyed by its id.
 */
public class MemoriesDbHelper extends SQLiteOpenHelper {

    public MemoriesDbHelper(Context context) {
        // Schema version 1. onUpgrade is empty, so raising this number leaves the existing table
        // as it is.
        super(context, "memories.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table DIARY (id text primary key, titleLove text, uri text, date integer, contentLove text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** All entries, newest date first. */
    public ArrayList<Memories> getAllMemories() {
        ArrayList<Memories> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("select id, titleLove, uri, date, contentLove from DIARY order by date desc", null);
        while (cursor.moveToNext()) {
            // Column indexes follow the select list: 0 id, 1 title, 2 uri, 3 date read as long, 4
            // content.
            list.add(new Memories(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                    cursor.getLong(3), cursor.getString(4)));
        }
        cursor.close();
        return list;
    }
}
