package unnamed;

import com.draritix.beentogether.MainActivity;

/** The bottom title dialog's cancel button: closes the dialog without storing anything. */
public class BottomTitleCancelListener extends TopTitleCancelListener {
    public BottomTitleCancelListener(MainActivity activity) {
        super(activity);
    }
}
