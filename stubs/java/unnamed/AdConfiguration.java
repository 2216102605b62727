// Stands in for Google's ads SDK: the ad configuration.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AdConfiguration {
    public final List<String> featureFlags = new ArrayList<>();
}
