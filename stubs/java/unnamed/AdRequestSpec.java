// Stands in for Google's ads SDK: what an ad request is built from.
package unnamed;

public interface AdRequestSpec {
}
