// Stands in for Google's ads SDK: a scheduled task runner.
package unnamed;

public interface ScheduledTaskRunner {
}
