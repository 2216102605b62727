// Stands in for Google's ads SDK: the context of a signal task.
package unnamed;

public abstract class TaskContext {
    public Object module;

    public abstract int getTaskIndex();
}
