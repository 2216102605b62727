// Stands in for Google's ads SDK: an ad event listener.
package unnamed;

public interface AdEventListener {
}
