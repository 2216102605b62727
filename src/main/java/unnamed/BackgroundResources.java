package unnamed;

import com.draritix.beentogether.R;

/** The bundled backgrounds, one list under the names the screens use. */
public final class BackgroundResources {
    public static final int[] backgrounds = {R.drawable.background_1, R.drawable.background_2,
            R.drawable.background_3, R.drawable.background_4, R.drawable.background_5, R.drawable.background_6};
    public static final int[] BACKGROUNDS = backgrounds;
    public static final int[] BACKGROUND_DRAWABLES = backgrounds;
    public static final int[] images = backgrounds;

    private BackgroundResources() {
    }
}
