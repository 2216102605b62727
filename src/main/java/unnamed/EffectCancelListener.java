package unnamed;

import com.draritix.beentogether.MainActivity;

/** The effect dialog's cancel button: closes the dialog without storing anything. */
public class EffectCancelListener extends TopTitleCancelListener {
    public EffectCancelListener(MainActivity activity) {
        super(activity);
    }
}
