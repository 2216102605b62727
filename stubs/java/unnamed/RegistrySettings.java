// Stand-in for the ads SDK's bundled crypto: the registry's (default) settings.
package unnamed;

public final class RegistrySettings {
    public static final RegistrySettings DEFAULT = new RegistrySettings();
}
