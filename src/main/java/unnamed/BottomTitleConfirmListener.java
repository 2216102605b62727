package unnamed;

import android.widget.EditText;

import com.draritix.beentogether.MainActivity;

/** Stores and broadcasts the bottom title ("bottom_title"). */
public class BottomTitleConfirmListener extends TitleConfirmListener {
    public BottomTitleConfirmListener(MainActivity activity, EditText text) {
        super(activity, text, "bottom_title");
    }
}
