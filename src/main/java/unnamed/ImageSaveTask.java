/*
 * The picture at uri is read through the activity's content resolver on a background thread and
 * written to a new file. Then, back on the main thread, onPostExecute calls the callback with that
 * file's path.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a picture into the app's own storage off the main thread, then hands its path to the
 * callback. Nothing is handed on when the copy fails.
 */
public class ImageSaveTask extends AsyncTask<Void, Void, String> {
    public interface Callback {
        void onImageSaved(String path);
    }

    public final Activity activity;
    public final Uri uri;
    public final Callback callback;

    public ImageSaveTask(Activity activity, Uri uri, Callback callback) {
        this.activity = activity;
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(Void... voids) {
        // The millisecond timestamp gives each copy its own name, so an earlier picture is kept
        // rather than replaced.
        File file = new File(activity.getFilesDir(), "background_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            // A null result makes onPostExecute skip the callback.
            return null;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        if (path != null) {
            callback.onImageSaved(path);
        }
    }
}
