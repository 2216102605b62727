// Stands in for Google's ads SDK: wraps an object to hand it across binder calls.
package unnamed;

public final class RemoteObjectWrapper<T> extends CallbackInterfaces.Stub {
    public final T value;

    public RemoteObjectWrapper(T value) {
        this.value = value;
    }
}
