/*
 * Writes to android.util.Log under the tag "Ads" at info, warn and error levels, and passes font
 * lookups on to AppUtils. startFloatingImage stores the new animations in the caller's arrays at
 * index and hands those same arrays to FloatingImageAnimationListener, so the arrays are state
 * that the two share.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

/** Logging to android.util.Log, and two helpers: a font, and one floating image. */
public final class Logger {
    public static final String TAG = "Ads";

    private Logger() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static Typeface getTypeface(Context context, String name) {
        return AppUtils.loadTypeface(context, name);
    }

    /**
     * Places image index at the bottom of its column (cellWidth wide) and floats it up over
     * cellHeight, fading in and out; FloatingImageAnimationListener starts it again when it ends.
     */
    public static void startFloatingImage(Context context, RelativeLayout layout, int cellWidth, int cellHeight,
                                          int stepDelay, Random random, ImageView[] images, AnimationSet[] animationSets,
                                          Animation[] inAnimations, Animation[] outAnimations,
                                          TranslateAnimation[] translations, int index) {
        // The image is a square half a column wide. With cellWidth 200, size is 100, and index 2
        // gets a left margin between 400 and 500.
        int size = cellWidth / 2;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.leftMargin = index * cellWidth + random.nextInt(cellWidth - size + 1);
        // Puts the bottom edge of the image at cellHeight.
        params.topMargin = cellHeight - size;
        layout.addView(images[index], params);

        // The rise lasts 4 to 7 steps; with stepDelay 500 it runs 2000 to 3500 ms.
        long duration = stepDelay * (4 + random.nextInt(4));
        inAnimations[index] = new AlphaAnimation(0f, 1f);
        inAnimations[index].setDuration(stepDelay);
        outAnimations[index] = new AlphaAnimation(1f, 0f);
        // The fade-out starts one step before the end, so it finishes together with the rise.
        outAnimations[index].setStartOffset(duration - stepDelay);
        outAnimations[index].setDuration(stepDelay);
        // The image rises by cellHeight, so it ends with its bottom edge at the top of the layout.
        translations[index] = new TranslateAnimation(0, 0, 0, -cellHeight);
        translations[index].setDuration(duration);
        // false lets each of the three animations keep its own interpolator.
        animationSets[index] = new AnimationSet(false);
        animationSets[index].addAnimation(inAnimations[index]);
        animationSets[index].addAnimation(outAnimations[index]);
        animationSets[index].addAnimation(translations[index]);
        // A random start delay of less than two steps keeps the images out of step with one
        // another.
        animationSets[index].setStartOffset(random.nextInt(2 * stepDelay));
        animationSets[index].setAnimationListener(new FloatingImageAnimationListener(images, index, layout, context,
                cellWidth, cellHeight, stepDelay, random, animationSets, inAnimations, outAnimations, translations));
        images[index].startAnimation(animationSets[index]);
    }
}
