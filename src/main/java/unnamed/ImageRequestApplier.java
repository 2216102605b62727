package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** Helpers: the options of an image request, and a font option of the settings list. */
public final class ImageRequestApplier {
    private ImageRequestApplier() {
    }

    /**
     * Sets the request's transition and disk cache, and whether it skips the memory cache. A
     * RequestBuilder from load() is not auto-cloned, so it takes these options itself.
     */
    public static void apply(DrawableTransitionOptions transition, DiskCacheStrategy config, boolean skipMemoryCache,
                             RequestBuilder<Drawable> request) {
        request.transition(transition).diskCacheStrategy(config).skipMemoryCache(skipMemoryCache);
    }

    /**
     * Finishes one font option: sb gets the view's text plus suffix, the view gets the typeface
     * from the font file of that name. Returns a new StringBuilder for the next option.
     */
    public static StringBuilder appendFont(TextView view, StringBuilder sb, String suffix, Context context) {
        view.setTypeface(AppUtils.loadTypeface(context, sb.append(view.getText().toString()).append(suffix).toString()));
        return new StringBuilder();
    }
}
