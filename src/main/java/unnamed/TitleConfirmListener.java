package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.draritix.beentogether.MainActivity;

/**
 * Stores the entered title under its key ("top_title" or "bottom_title") and broadcasts
 * "update_" + key with it, so the counter page shows it.
 */
public class TitleConfirmListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final EditText text;
    public final String key;

    public TitleConfirmListener(MainActivity activity, EditText text, String key) {
        this.activity = activity;
        this.text = text;
        this.key = key;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String title = text.getText().toString();
        AppPreferences preferences = AppPreferences.getInstance(activity);
        preferences.editor.putString(key, title);
        preferences.editor.commit();
        Intent intent = new Intent("update_" + key);
        intent.putExtra(key, title);
        activity.sendBroadcast(intent);
    }
}
