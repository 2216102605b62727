// Stands in for Google's ads SDK: a service built from one dependency.
package unnamed;

public final class ProvidedService {
    public ProvidedService(ServiceDependency dependency) {
    }
}
