// Stands in for Google's ads SDK: a listener context.
package unnamed;

public interface ListenerContext {
}
