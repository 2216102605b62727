// Stands in for Google's ads SDK: configures the CSI reporter, which reports nowhere here.
package unnamed;

public final class CsiConfigurator {
    public void configure(Object target, CsiConfig config) {
    }
}
