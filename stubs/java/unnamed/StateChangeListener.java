// Stands in for Google's ads SDK: a listener for ad state changes.
package unnamed;

public interface StateChangeListener {
    void onStateChanged();
}
