/*
 * Restarts one floating image each time its animation ends. The listener clears the finished
 * animation from the image view at its index and detaches that view from the layout. It then
 * passes the layout, sizes, delay, random source and every shared array back to
 * Logger.startFloatingImage with the same index. Several listeners can share these arrays, each
 * working on its own slot, so the index must be a valid position in imageViews.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

public final class FloatingImageAnimationListener implements Animation.AnimationListener {
    public final ImageView[] imageViews;
    /**
     * The slot in imageViews that this listener restarts; the other arrays are passed on whole
     * rather than indexed here.
     */
    public final int index;
    public final RelativeLayout layout;
    public final Context context;
    public final int cellWidth;
    public final int cellHeight;
    public final int stepDelay;
    public final Random random;
    public final AnimationSet[] animationSets;
    public final Animation[] inAnimations;
    public final Animation[] outAnimations;
    public final TranslateAnimation[]  translations;
    public FloatingImageAnimationListener(ImageView[] imageViews, int index, RelativeLayout layout, Context context, int cellWidth, int cellHeight, int stepDelay, Random random, AnimationSet[] animationSets, Animation[] inAnimations, Animation[] outAnimations, TranslateAnimation[] translations) {
        this.imageViews = imageViews;
        this.index = index;
        this.layout = layout;
        this.context = context;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        this.stepDelay = stepDelay;
        this.random = random;
        this.animationSets = animationSets;
        this.inAnimations = inAnimations;
        this.outAnimations = outAnimations;
        this.translations = translations;
    }

    /**
     * Only the end event does work; the repeat and start events are left empty.
     */
    public final void onAnimationEnd(Animation ani) {
        // The view is detached before startFloatingImage runs, so the restart begins with this
        // slot's old view out of the layout.
        imageViews[index].clearAnimation();
        layout.removeView(imageViews[index]);
        Logger.startFloatingImage(context, layout, cellWidth, cellHeight, stepDelay, random, imageViews, animationSets, inAnimations, outAnimations, translations, index);
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationStart(Animation animation) {
    }
}
