/*
 * Abstract session whose subclasses must supply a timeline, a playback state and a primary config.
 */
package unnamed;

public abstract class BaseAdSession extends AbstractSession {

    public abstract SessionTimeline getTimeline();

    public abstract SessionPlaybackState getPlaybackState();

    public abstract PrimaryConfig getPrimaryConfig();
}
