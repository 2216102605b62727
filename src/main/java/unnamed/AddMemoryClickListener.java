/*
 * Launches the new-memory screen for a result from the held activity, so the result arrives in
 * that activity's onActivityResult rather than in this listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.draritix.beentogether.activity.NewMemoriesActivity;

/**
 * Opens the new-memory screen; its result (request 230) reloads the list.
 */
public class AddMemoryClickListener implements View.OnClickListener {
    public final Activity activity;

    public AddMemoryClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The request code 230 must match the one the activity checks.
        activity.startActivityForResult(new Intent(activity, NewMemoriesActivity.class), 230);
    }
}
