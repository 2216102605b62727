package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** appcompat's AlertDialog under the app's name: hands show and dismiss on to it. */
public class DialogFactory {
    public final AlertDialog dialog;

    public DialogFactory(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** appcompat's AlertDialog.Builder. */
    public static class Builder extends AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
