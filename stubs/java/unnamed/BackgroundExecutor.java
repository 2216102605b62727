// Stands in for Google's ads SDK: a background executor.
package unnamed;

public interface BackgroundExecutor {
}
