// Stands in for Google's ads SDK: its shared services.
package unnamed;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final CsiConfigurator csiConfigurator = new CsiConfigurator();
}
