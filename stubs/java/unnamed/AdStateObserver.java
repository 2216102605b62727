// Stands in for Google's ads SDK: an observer of the ad state.
package unnamed;

public interface AdStateObserver {
    void onAdStateChanged();
}
