package unnamed;

import android.content.DialogInterface;

import com.draritix.beentogether.MainActivity;

/**
 * Closes the dialog without storing anything. The bottom title's, effect's and name's cancel
 * buttons extend it.
 */
public class TopTitleCancelListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public TopTitleCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
