package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;

/** Glide's RequestManager under the app's name: hands each call on to Glide. */
public class ImageRequestManager {
    public final RequestManager manager;

    public ImageRequestManager(RequestManager manager) {
        this.manager = manager;
    }

    public static ImageRequestManager with(Context context) {
        return new ImageRequestManager(Glide.with(context));
    }

    public static ImageRequestManager get(Context context) {
        return with(context);
    }

    public static Retriever getRetriever(Context context) {
        return new Retriever(Glide.get(context).getRequestManagerRetriever());
    }

    /** A resource id, Uri, File or other model that Glide loads. */
    public ImageRequest<Drawable> load(Object model) {
        return new ImageRequest<>(manager.load(model));
    }

    /** Glide's RequestManagerRetriever. */
    public static class Retriever {
        public final RequestManagerRetriever retriever;

        public Retriever(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        public ImageRequestManager get(Context context) {
            return new ImageRequestManager(retriever.get(context));
        }
    }
}
