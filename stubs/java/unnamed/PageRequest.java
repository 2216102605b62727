// Stands in for Google's ads SDK: a page request.
package unnamed;

public interface PageRequest {
}
