// Stands in for Google's ads SDK: an ad request loader for one request, response and result type.
package unnamed;

public interface TypedAdRequestLoader<R, S, T> extends AdRequestLoader {
}
