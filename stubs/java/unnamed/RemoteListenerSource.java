// Stands in for Google's ads SDK: a remote listener source.
package unnamed;

public interface RemoteListenerSource {
}
