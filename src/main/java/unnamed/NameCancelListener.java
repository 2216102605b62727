package unnamed;

import com.draritix.beentogether.MainActivity;

/** The name dialog's cancel button: closes the dialog without storing anything. */
public class NameCancelListener extends TopTitleCancelListener {
    public NameCancelListener(MainActivity activity) {
        super(activity);
    }
}
