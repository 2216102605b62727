package unnamed;

import java.util.Map;

/**
 * A listener that logs the message passed under the "string" key.
 */
public final class LogMessageListener implements MessageHandler<Object> {

    @Override
    public final void onEventReceived(Object obj, Map<String, String> map) {
        // A missing key becomes the text "null". Only an empty value logs the bare prefix.
        String valueOf = String.valueOf(map.get("string"));
        Logger.info(valueOf.length() != 0 ? "Received log message: ".concat(valueOf) : new String("Received log message: "));
    }
}
