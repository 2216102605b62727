// Stands in for Google's ads SDK: a native ad's AdChoices info.
package unnamed;

public interface AdChoicesInfo {
}
