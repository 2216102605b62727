package unnamed;

import android.os.AsyncTask;

import com.draritix.beentogether.activity.MemoriesListActivity;
import com.draritix.beentogether.modul.model.Memories;

import java.util.ArrayList;

/**
 * Reads the diary off the main thread, then puts it into the screen's list and refreshes it.
 */
public class MemoriesLoadTask extends AsyncTask<Void, Void, ArrayList<Memories>> {
    public final MemoriesListActivity activity;

    public MemoriesLoadTask(MemoriesListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected ArrayList<Memories> doInBackground(Void... voids) {
        return activity.dbHelper.getAllMemories();
    }

    @Override
    protected void onPostExecute(ArrayList<Memories> memories) {
        activity.memoriesList.clear();
        activity.memoriesList.addAll(memories);
        activity.adapter.notifyDataSetChanged();
    }
}
