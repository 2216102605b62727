// Stands in for Google's ads SDK: sets the visibility of views in a list.
package unnamed;

import android.view.View;
import java.util.List;

public final class ViewListUtils {
    public static void setVisibility(List<?> views, int visibility) {
        for (Object view : views) {
            ((View) view).setVisibility(visibility);
        }
    }
}
