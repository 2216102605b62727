// Stands in for Google's ads SDK: a video lifecycle listener.
package unnamed;

public interface VideoLifecycleListener {
}
