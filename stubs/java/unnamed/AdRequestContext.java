// Stands in for Google's ads SDK: an ad request context.
package unnamed;

public interface AdRequestContext {
}
