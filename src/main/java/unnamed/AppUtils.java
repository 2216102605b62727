package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.draritix.beentogether.R;

import java.util.Locale;
import java.util.Random;

/** Helpers that the screens share: permissions, colours, fonts, the cropper and the effect. */
public final class AppUtils {
    /** The images of the floating effect, for effects 1, 2, 3 of arreffect (0 is none). */
    public static final int[] EFFECT_IMAGES = {R.drawable.effect_heart, R.drawable.effect_star, R.drawable.effect_flower};
    /** How many images float at once, each in its own column. */
    public static final int FLOATING_IMAGES = 6;

    private AppUtils() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** "#RRGGBB" with alpha as a percent, e.g. ("#F13373", 40) gives "#66F13373". */
    public static String withAlpha(String color, int alpha) {
        return String.format(Locale.US, "#%02X", Math.round(alpha * 255 / 100f)) + color.substring(color.length() - 6);
    }

    public static CropActivityBuilder cropActivity() {
        return new CropActivityBuilder();
    }

    /** The font file assets/fonts/name, e.g. "LiberationSerif-Regular.ttf". */
    public static Typeface loadTypeface(Context context, String name) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/" + name);
    }

    public static Typeface getTypeface(Context context, String name) {
        return loadTypeface(context, name);
    }

    /** Starts the floating-images effect that the stored effect names on the root layout. */
    public static void startFloatingEffect(Activity activity, RelativeLayout root) {
        int effect = AppPreferences.getInstance(activity).getEffect();
        if (effect == 0) {
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        ImageView[] images = new ImageView[FLOATING_IMAGES];
        AnimationSet[] animationSets = new AnimationSet[FLOATING_IMAGES];
        Animation[] inAnimations = new Animation[FLOATING_IMAGES];
        Animation[] outAnimations = new Animation[FLOATING_IMAGES];
        TranslateAnimation[] translations = new TranslateAnimation[FLOATING_IMAGES];
        Random random = new Random();
        for (int i = 0; i < FLOATING_IMAGES; i++) {
            images[i] = new ImageView(activity);
            images[i].setImageResource(EFFECT_IMAGES[effect - 1]);
            Logger.startFloatingImage(activity, root, metrics.widthPixels / FLOATING_IMAGES, metrics.heightPixels, 1000,
                    random, images, animationSets, inAnimations, outAnimations, translations, i);
        }
    }

    public static void setupRootLayout(Activity activity, RelativeLayout root) {
        startFloatingEffect(activity, root);
    }
}
