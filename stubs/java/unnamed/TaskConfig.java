// Stands in for Google's ads SDK: a task config.
package unnamed;

public interface TaskConfig {
}
