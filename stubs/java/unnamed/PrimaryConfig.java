// Stands in for Google's ads SDK: a session config.
package unnamed;

public interface PrimaryConfig {
}
