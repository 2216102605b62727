package unnamed;

import android.content.DialogInterface;

import com.draritix.beentogether.MainActivity;

/**
 * Closes the dialog without storing anything.
 */
public class EffectCancelListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public EffectCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
