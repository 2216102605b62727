package unnamed;

import android.content.DialogInterface;

import com.draritix.beentogether.MainActivity;

/**
 * The effect list's row clicks: the list itself keeps the checked row, which the confirm listener
 * reads, so nothing is done here.
 */
public class EffectChoiceListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public EffectChoiceListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
