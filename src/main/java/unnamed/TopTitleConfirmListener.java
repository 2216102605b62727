package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.draritix.beentogether.MainActivity;

/**
 * Stores the entered top title under "top_title" and broadcasts update_top_title with it, so the
 * counter page shows it.
 */
public class TopTitleConfirmListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final EditText text;

    public TopTitleConfirmListener(MainActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String title = text.getText().toString();
        AppPreferences preferences = AppPreferences.getInstance(activity);
        preferences.editor.putString("top_title", title);
        preferences.editor.commit();
        Intent intent = new Intent("update_top_title");
        intent.putExtra("top_title", title);
        activity.sendBroadcast(intent);
    }
}
