package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves a cropped profile photo to a file in the app's storage, stores its path as the boy's
 * (isBoy) or the girl's image path, and hands the bitmap and the path to the listener.
 */
public class CropImageTask extends AsyncTask<Void, Void, Bitmap> {

    public interface CropListener {
        void cropped(Bitmap croppedBitmap, String message, boolean isDefaultCrop);
    }

    public final Context context;
    public final Uri uri;
    public final boolean isBoy;
    public final CropListener listener;
    public String path;

    public CropImageTask(Context context, Uri uri, boolean isBoy, CropListener listener) {
        this.context = context.getApplicationContext();
        this.uri = uri;
        this.isBoy = isBoy;
        this.listener = listener;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // A new name each time, so the image loader does not show a cached older photo.
            File file = new File(context.getFilesDir(), (isBoy ? "boy_" : "girl_") + System.currentTimeMillis() + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            path = file.getAbsolutePath();
            if (isBoy) {
                AppPreferences.getInstance(context).setBoyImagePath(path);
            } else {
                AppPreferences.getInstance(context).setGirlImagePath(path);
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            listener.cropped(bitmap, path, isBoy);
        }
    }
}
