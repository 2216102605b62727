/*
 * A layout transition whose isChangingLayout always reports true.
 */
package unnamed;

import android.animation.LayoutTransition;

public final class LayoutChangingTransition extends LayoutTransition {
    @Override
    public final boolean isChangingLayout() {
        return true;
    }
}
