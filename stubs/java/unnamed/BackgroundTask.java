// Stands in for Google's ads SDK: a task run in the background.
package unnamed;

public abstract class BackgroundTask {
    public abstract void execute();
}
