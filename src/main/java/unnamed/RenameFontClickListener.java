/*
 * Confirms a font choice: it dismisses the dialog, saves nameView's text with ".ttf" appended as
 * the font name, then closes the settings screen with RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.draritix.beentogether.activity.SettingActivity;

public class RenameFontClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final AlertDialog dialog;
    public final TextView nameView;

    public RenameFontClickListener(SettingActivity activity, AlertDialog dialog, TextView nameView) {
        this.activity = activity;
        this.dialog = dialog;
        this.nameView = nameView;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        // A view showing Roboto stores Roboto.ttf; the text is used exactly as shown.
        AppPreferences.getInstance(activity).setFontName(nameView.getText().toString() + ".ttf");
        // setResult must run before finish for the caller to receive RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
