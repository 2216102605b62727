/*
 * Click handler for a font dialog that closes the dialog, saves the chosen font name and finishes
 * the settings screen, reporting RESULT_OK to the caller.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.draritix.beentogether.activity.SettingActivity;

public class FontConfirmListener implements View.OnClickListener {

    public final SettingActivity activity;
    public final AlertDialog dialog;
    public final TextView textView;

    public FontConfirmListener(SettingActivity activity, AlertDialog dialog, TextView textView) {
        this.activity = activity;
        this.dialog = dialog;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The font name is the text shown in the view with .ttf appended, so "Serif" is saved as
        // "Serif.ttf".
        AppPreferences.getInstance(activity).setFont(textView.getText().toString() + ".ttf");
        // The result is set before finish so that it is delivered to the activity that started
        // this screen.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
