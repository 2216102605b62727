// Stands in for Google's ads SDK: a service dependency.
package unnamed;

public interface ServiceDependency {
}
