// Stands in for Google's ads SDK: creates an object from the remote module, or a local fallback.
package unnamed;

public abstract class RemoteObjectCreator {
    public abstract Object createPlaceholder();

    public abstract Object createDelegate();

    public abstract Object createViewWith(AdClientApi creator);
}
