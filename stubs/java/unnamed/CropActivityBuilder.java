package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Stand-in for the image cropper library's activity builder: starts CropImageActivity for a result
 * under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE (203).
 */
public class CropActivityBuilder {
    public final Options options = new Options();

    /** The crop options that the app sets. */
    public static class Options {
        public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    }

    public void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, CropImageActivity.class),
                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }
}
