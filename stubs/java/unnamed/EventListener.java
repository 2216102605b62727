// Stands in for Google's ads SDK: a native ad event listener.
package unnamed;

public interface EventListener {
}
