// Stands in for Google's ads SDK: the configuration an ad request carries.
package unnamed;

public final class AdConfig {
}
