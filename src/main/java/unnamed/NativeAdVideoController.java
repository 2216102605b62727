package unnamed;

import android.os.IInterface;

/**
 * An interface for accessing the properties of the native video controller.
 */
public interface NativeAdVideoController extends IInterface {
    /**
     * Check if video playback has started.
     */
    boolean isPlaying();

    /**
     * Start the playback
     */
    void play();

    /**
     * Pause the playback.
     */
    void pause();

    /**
     * Stop the playback.
     */
    void stop();

    /**
     * Mutes or unmutes the video playback.
     */
    void mute(boolean mute);

    /**
     * Check if the video playback is muted.
     */
    boolean isMuted();

    /**
     * Get the duration of the video.
     */
    float getDuration();

    /**
     * Get the current time of the video.
     */
    float getCurrentTime();

    /**
     * Get the current playback state of the video.
     */
    int getPlaybackState();

    /**
     * Check if a video is present.
     */
    boolean hasVideo();

    /**
     * Get the aspect ratio of the video.
     */
    float getAspectRatio();

    /**
     * Set the video lifecycle event listener
     */
    void setListener(VideoLifecycleListener listener);

    /**
     * Returns a VideoLifecycleListener, the same type that setListener accepts.
     */
    VideoLifecycleListener getVideoController();
}
