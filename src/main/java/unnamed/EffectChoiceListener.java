package unnamed;

import android.content.DialogInterface;

import com.draritix.beentogether.MainActivity;

/**
 * Holds the effect picked in the single-choice list until the dialog is confirmed.
 */
public class EffectChoiceListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public int choice = -1;

    public EffectChoiceListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        choice = which;
    }
}
