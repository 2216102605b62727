// Stands in for Google's ads SDK: an observer of playback starts.
package unnamed;

public interface PlaybackStartObserver {
    void onPlaybackStarted();
}
