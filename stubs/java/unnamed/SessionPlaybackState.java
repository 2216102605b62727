// Stands in for Google's ads SDK: a session playback state.
package unnamed;

public interface SessionPlaybackState {
}
