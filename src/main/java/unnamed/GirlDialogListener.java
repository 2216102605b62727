package unnamed;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.draritix.beentogether.MainActivity;
import com.draritix.beentogether.R;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * The partner's profile menu, as ProfileDialogListener is the boy's: which 0 opens the cropper for
 * the girl's photo, 1 edits her name and 2 flips the shared gender flag.
 */
public class GirlDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public GirlDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                activity.useDefaultCrop = false;
                CropActivityBuilder cropBuilder = AppUtils.cropActivity();
                cropBuilder.options.guidelines = CropImageView.Guidelines.ON;
                cropBuilder.start(activity);
                break;
            case 1:
                View view = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_text, null);
                DialogFactory.Builder dialogBuilder = new DialogFactory.Builder(activity);
                dialogBuilder.setView(view);
                EditText editText = (EditText) view.findViewById(R.id.userInputDialog);
                editText.setText(AppPreferences.getInstance(activity).getGirlName());
                dialogBuilder.setCancelable(false);
                dialogBuilder.setPositiveButton(activity.getString(R.string.ok_text), new NameConfirmListener(activity, editText, false));
                dialogBuilder.setNegativeButton(activity.getString(R.string.cancel_text), new NameCancelListener(activity));
                dialogBuilder.create().show();
                break;
            case 2:
                // The girl's icon shows the opposite of "gender_boy", so the flag flips and both
                // icons follow.
                boolean boy = !AppPreferences.getInstance(activity).isBoy();
                AppPreferences prefs = AppPreferences.getInstance(activity);
                prefs.editor.putBoolean("gender_boy", boy);
                prefs.editor.commit();
                activity.boyGenderIcon.setImageResource(boy ? R.drawable.ic_male : R.drawable.ic_female);
                activity.girlGenderIcon.setImageResource(boy ? R.drawable.ic_female : R.drawable.ic_male);
                break;
        }
    }
}
