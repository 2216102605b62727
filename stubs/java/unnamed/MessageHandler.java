// Stands in for Google's ads SDK: a handler of events with parameters.
package unnamed;

import java.util.Map;

public interface MessageHandler<T> {
    void onEventReceived(T source, Map<String, String> params);
}
