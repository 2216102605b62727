// Stands in for Google's ads SDK: the marker argument of its builders' constructors.
package unnamed;

public final class BuilderToken {
}
