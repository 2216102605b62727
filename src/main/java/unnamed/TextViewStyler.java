package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** Sets the stored font on a fragment's text views. */
public final class TextViewStyler {
    private TextViewStyler() {
    }

    public static void applyStyle(Fragment fragment, Context context, TextView view) {
        view.setTypeface(AppUtils.loadTypeface(context, AppPreferences.getInstance(context).getFontName()));
    }
}
