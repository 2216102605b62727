/*
 * Confirm handler for the name dialog: saves the typed text as one partner's name and shows it on
 * the home screen at once. The two-argument constructor means the boy's name. With isBoy false,
 * the same text goes to the girl's preference and label. An empty entry is passed on as an empty
 * string.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.draritix.beentogether.MainActivity;

/**
 * Stores the entered name as the boy's (or, for the partner's menu, the girl's) and shows it.
 */
public class NameConfirmListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final EditText editText;
    public final boolean isBoy;

    public NameConfirmListener(MainActivity activity, EditText editText) {
        this(activity, editText, true);
    }

    public NameConfirmListener(MainActivity activity, EditText editText, boolean isBoy) {
        this.activity = activity;
        this.editText = editText;
        this.isBoy = isBoy;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String name = editText.getText().toString();
        if (isBoy) {
            AppPreferences.getInstance(activity).setBoyName(name);
            activity.boyName.setText(name);
        } else {
            AppPreferences.getInstance(activity).setGirlName(name);
            activity.girlName.setText(name);
        }
    }
}
