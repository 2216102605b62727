package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/** androidx's ContextCompat under the name the app calls it by (getColor, startForegroundService). */
public class ContextColors extends ContextCompat {
    protected ContextColors() {
    }

    /** The counter service runs in the foreground, so it is started as a foreground service. */
    public static void startService(Context context, Intent intent) {
        startForegroundService(context, intent);
    }
}
