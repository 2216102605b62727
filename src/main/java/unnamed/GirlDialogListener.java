package unnamed;

import com.draritix.beentogether.MainActivity;

/** The partner's profile menu: ProfileDialogListener for the girl's photo and name. */
public class GirlDialogListener extends ProfileDialogListener {
    public GirlDialogListener(MainActivity activity) {
        super(activity, false);
    }
}
