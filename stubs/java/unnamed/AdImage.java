// Stands in for Google's ads SDK: a native ad image.
package unnamed;

public interface AdImage {
}
