/*
 * Each get call fetches the dependency from its lazy provider at that moment and wraps it in a new
 * ProvidedService.
 */
package unnamed;

public final class ProvidedServiceFactory implements Factory {
    public final Lazy<ServiceDependency> provider;

    public ProvidedServiceFactory(Lazy<ServiceDependency> dependencyProvider) {
        this.provider = dependencyProvider;
    }

    @Override
    public final Object get() {
        return new ProvidedService(provider.get());
    }
}
