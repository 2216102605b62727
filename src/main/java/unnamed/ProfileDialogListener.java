/*
 * Reacts to a choice in the profile menu by acting on MainActivity's fields and the app
 * preferences. It either starts the image cropper, opens a name dialog or swaps the gender icons.
 * The one-argument constructor defaults isBoy to true.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.draritix.beentogether.MainActivity;
import com.draritix.beentogether.R;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Handles the three-item profile menu, for the boy or (isBoy false) the girl: which 0 opens the
 * cropper, 1 edits the stored name and 2 flips the stored gender flag. Any other value does nothing.
 */
public class ProfileDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final boolean isBoy;

    public ProfileDialogListener(MainActivity activity) {
        this(activity, true);
    }

    public ProfileDialogListener(MainActivity activity, boolean isBoy) {
        this.activity = activity;
        this.isBoy = isBoy;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                // isBoy is copied into the activity's useDefaultCrop before the cropper starts,
                // and the crop opens with guidelines shown.
                activity.useDefaultCrop = isBoy;
                CropActivityBuilder cropBuilder = AppUtils.cropActivity();
                cropBuilder.options.guidelines = CropImageView.Guidelines.ON;
                cropBuilder.start(activity);
                break;
            case 1:
                View view = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_text, null);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                dialogBuilder.setView(view);
                EditText editText = (EditText) view.findViewById(R.id.userInputDialog);
                // The field is filled with the current boy or girl name from preferences,
                // depending on isBoy.
                editText.setText(isBoy ? AppPreferences.getInstance(activity).getName() : AppPreferences.getInstance(activity).getGirlName());
                // Not cancelable, so the dialog closes only through its two buttons; the OK
                // listener receives the field and isBoy.
                dialogBuilder.setCancelable(false);
                dialogBuilder.setPositiveButton(activity.getString(R.string.ok_text), new NameConfirmListener(activity, editText, isBoy));
                dialogBuilder.setNegativeButton(activity.getString(R.string.cancel_text), new NameCancelListener(activity));
                dialogBuilder.create().show();
                break;
            case 2:
                // The swap ignores isBoy: it reads the global gender_boy flag and writes the
                // opposite with commit, which saves at once. True turns the boy icon female and
                // the girl icon male, and false puts the male and female icons back.
                if (AppPreferences.getInstance(activity).isBoy()) {
                    AppPreferences prefs = AppPreferences.getInstance(activity);
                    prefs.editor.putBoolean("gender_boy", false);
                    prefs.editor.commit();
                    activity.boyGenderIcon.setImageResource(R.drawable.ic_female);
                    activity.girlGenderIcon.setImageResource(R.drawable.ic_male);
                } else {
                    activity.boyGenderIcon.setImageResource(R.drawable.ic_male);
                    activity.girlGenderIcon.setImageResource(R.drawable.ic_female);
                    AppPreferences prefs = AppPreferences.getInstance(activity);
                    prefs.editor.putBoolean("gender_boy", true);
                    prefs.editor.commit();
                }
                break;
        }
    }
}
