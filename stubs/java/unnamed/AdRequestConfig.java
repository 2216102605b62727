// Stands in for Google's ads SDK: an ad request config.
package unnamed;

public interface AdRequestConfig {
}
