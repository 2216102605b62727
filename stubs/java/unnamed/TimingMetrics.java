// Stands in for Google's ads SDK: timing metrics by name.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TimingMetrics {
    public final Map<String, String> values = new HashMap<>();
}
