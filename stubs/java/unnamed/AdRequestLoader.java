// Stands in for Google's ads SDK: an ad request loader.
package unnamed;

public interface AdRequestLoader {
}
