// Stands in for Google's ads SDK: a source of ad impressions.
package unnamed;

public interface AdImpressionSource {
}
