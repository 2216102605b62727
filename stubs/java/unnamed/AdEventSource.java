// Stands in for Google's ads SDK: a source of ad events.
package unnamed;

public interface AdEventSource {
}
