// Stands in for Google's ads SDK: a source of ad clicks.
package unnamed;

public interface AdClickSource {
}
