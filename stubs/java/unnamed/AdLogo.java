// Stands in for Google's ads SDK: a native ad logo.
package unnamed;

public interface AdLogo {
}
