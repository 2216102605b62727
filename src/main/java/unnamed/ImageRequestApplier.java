package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Outlined helpers: the options of an image request, and string building. */
public final class ImageRequestApplier {
    private ImageRequestApplier() {
    }

    /** Sets the request's transition and disk cache, and whether it skips the memory cache. */
    public static void apply(ImageCrossFade crossFade, DiskCacheStrategy config, boolean skipMemoryCache,
                             ImageRequest<Drawable> request) {
        request.builder = request.builder.transition(crossFade).diskCacheStrategy(config)
                .skipMemoryCache(skipMemoryCache);
    }

    /**
     * Finishes one font option: sb gets the view's text plus suffix, the view gets the typeface
     * from the font file of that name. Returns a new StringBuilder for the next option.
     */
    public static StringBuilder appendFont(TextView view, StringBuilder sb, String suffix, Context context) {
        view.setTypeface(AppUtils.loadTypeface(context, sb.append(view.getText().toString()).append(suffix).toString()));
        return new StringBuilder();
    }

    public static StringBuilder builderOf(String s) {
        return new StringBuilder(s);
    }
}
