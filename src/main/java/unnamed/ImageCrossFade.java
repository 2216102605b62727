package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;

/** Glide's DrawableTransitionOptions as constructed: no transition, the picture is set at once. */
public class ImageCrossFade extends TransitionOptions<ImageCrossFade, Drawable> {
}
