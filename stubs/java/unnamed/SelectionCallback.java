// Stands in for Google's ads SDK: a native ad selection callback.
package unnamed;

public interface SelectionCallback {
}
