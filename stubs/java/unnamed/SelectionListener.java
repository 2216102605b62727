// Stands in for Google's ads SDK: a native ad selection listener.
package unnamed;

public interface SelectionListener {
}
