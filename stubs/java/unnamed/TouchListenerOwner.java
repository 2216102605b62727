// Stands in for Google's ads SDK: the owner of a touch exploration listener.
package unnamed;

public interface TouchListenerOwner {
    void onTouchExplorationStateChanged(boolean enabled);
}
