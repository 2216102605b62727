// Stands in for Google's ads SDK: a list item.
package unnamed;

public interface Item {
}
