// Stands in for Google's ads SDK: a change to a request.
package unnamed;

public interface RequestMutator {
    void apply(RequestState state);
}
