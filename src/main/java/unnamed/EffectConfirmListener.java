package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.draritix.beentogether.MainActivity;

/**
 * Stores the effect checked in the dialog's list and shows it on the home screen in place of the
 * floating images of the one before.
 */
public class EffectConfirmListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public EffectConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int effect = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        AppPreferences.getInstance(activity).setEffect(effect);
        // The floating images are the root's only children without an id. Their listener is
        // dropped first, as it would put them back when their animation ends.
        for (int i = activity.rootLayout.getChildCount() - 1; i >= 0; i--) {
            View child = activity.rootLayout.getChildAt(i);
            if (child instanceof ImageView && child.getId() == View.NO_ID && child.getAnimation() != null) {
                child.getAnimation().setAnimationListener(null);
                child.clearAnimation();
                activity.rootLayout.removeView(child);
            }
        }
        AppUtils.startFloatingEffect(activity, activity.rootLayout);
    }
}
