package unnamed;

import android.widget.EditText;

import com.draritix.beentogether.MainActivity;

/** Stores and broadcasts the top title ("top_title"). */
public class TopTitleConfirmListener extends TitleConfirmListener {
    public TopTitleConfirmListener(MainActivity activity, EditText text) {
        super(activity, text, "top_title");
    }
}
