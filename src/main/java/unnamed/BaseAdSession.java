package unnamed;

/**
 * Subclasses supply the timeline, playback state and primary config of a session.
 */
public abstract class BaseAdSession extends BaseSession2 {

    public abstract SessionTimeline getTimeline();

    public abstract SessionPlaybackState getPlaybackState();

    public abstract PrimaryConfig getPrimaryConfig();
}
