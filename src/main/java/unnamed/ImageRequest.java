package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ViewTarget;

/** Glide's RequestBuilder under the app's name: hands each call on to Glide. */
public class ImageRequest<T> {
    public RequestBuilder<T> builder;

    public ImageRequest(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public ViewTarget<ImageView, T> into(ImageView view) {
        return builder.into(view);
    }
}
