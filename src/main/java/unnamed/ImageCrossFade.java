package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/** Glide's cross-fade transition for drawables (as DrawableTransitionOptions.withCrossFade()). */
public class ImageCrossFade extends TransitionOptions<ImageCrossFade, Drawable> {
    public ImageCrossFade() {
        transition(new DrawableCrossFadeFactory.Builder().build());
    }
}
