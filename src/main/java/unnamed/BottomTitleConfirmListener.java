package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.draritix.beentogether.MainActivity;

/**
 * Stores the entered bottom title under "bottom_title" and broadcasts update_bottom_title with it, so the
 * counter page shows it.
 */
public class BottomTitleConfirmListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final EditText text;

    public BottomTitleConfirmListener(MainActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String title = text.getText().toString();
        AppPreferences preferences = AppPreferences.getInstance(activity);
        preferences.editor.putString("bottom_title", title);
        preferences.editor.commit();
        Intent intent = new Intent("update_bottom_title");
        intent.putExtra("bottom_title", title);
        activity.sendBroadcast(intent);
    }
}
