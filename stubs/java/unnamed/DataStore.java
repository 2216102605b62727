// Stands in for Google's ads SDK: a data store.
package unnamed;

public interface DataStore {
}
