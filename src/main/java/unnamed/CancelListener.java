package unnamed;

import android.content.DialogInterface;

import com.draritix.beentogether.activity.SettingActivity;

/**
 * The language dialog's cancel button: closes the dialog and changes nothing.
 */
public class CancelListener implements DialogInterface.OnClickListener {

    public final SettingActivity activity;

    public CancelListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
