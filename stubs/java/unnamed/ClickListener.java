// Stands in for Google's ads SDK: a native ad click listener.
package unnamed;

public interface ClickListener {
}
