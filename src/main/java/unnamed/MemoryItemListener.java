/*
 * Turns taps on a memories row into screen changes. A photo tap opens the full-image screen with
 * the entry's uriBgCollapsing value under "path". A text tap passes the whole entry under
 * "PUT_MEMORIES" and waits for a result, so the list screen learns when the editor returns.
 */
package unnamed;

import android.content.Intent;

import com.draritix.beentogether.activity.EditMemoriesActivity;
import com.draritix.beentogether.activity.FullImageActivity;
import com.draritix.beentogether.activity.MemoriesListActivity;
import com.draritix.beentogether.modul.model.Memories;

/**
 * Handles a memories row: its photo opens full screen, its text opens the editor (request 230).
 */
public class MemoryItemListener {
    public final MemoriesListActivity activity;

    public MemoryItemListener(MemoriesListActivity activity) {
        this.activity = activity;
    }

    public void onPhotoClick(Memories memory) {
        activity.startActivity(new Intent(activity, FullImageActivity.class).putExtra("path", memory.uriBgCollapsing));
    }

    public void onItemClick(Memories memory) {
        activity.startActivityForResult(new Intent(activity, EditMemoriesActivity.class).putExtra("PUT_MEMORIES", memory), 230);
    }
}
