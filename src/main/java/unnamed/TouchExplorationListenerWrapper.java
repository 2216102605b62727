/*
 * Adapter that forwards touch exploration state changes to a TouchListenerOwner. equals and
 * hashCode follow the wrapped delegate, so two wrappers around the same owner compare equal and
 * can stand in for each other in equality-based lookups.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public class TouchExplorationListenerWrapper implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final TouchListenerOwner delegate;

    public TouchExplorationListenerWrapper(TouchListenerOwner delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        delegate.onTouchExplorationStateChanged(enabled);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so an instance of a subclass never equals a plain
        // wrapper.
        if (obj == null || TouchExplorationListenerWrapper.class != obj.getClass()) {
            return false;
        }
        TouchExplorationListenerWrapper other = (TouchExplorationListenerWrapper) obj;
        return delegate.equals(other.delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }
}
