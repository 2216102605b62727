// Stands in for Google's ads SDK: a session timeline.
package unnamed;

public interface SessionTimeline {
}
