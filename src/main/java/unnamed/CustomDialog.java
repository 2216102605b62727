package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** appcompat's AlertDialog as the settings and home screens build it: hands on to it. */
public class CustomDialog extends DialogFactory {
    public CustomDialog(AlertDialog dialog) {
        super(dialog);
    }

    /** appcompat's AlertDialog.Builder, whose create() gives a CustomDialog. */
    public static class DialogBuilder {
        public final AlertDialog.Builder builder;

        public DialogBuilder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public DialogBuilder setView(View view) {
            builder.setView(view);
            return this;
        }

        public DialogBuilder setTitle(int titleId) {
            builder.setTitle(titleId);
            return this;
        }

        public DialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            builder.setItems(items, listener);
            return this;
        }

        public DialogBuilder setSingleChoiceItems(CharSequence[] items, int checkedItem,
                                                  DialogInterface.OnClickListener listener) {
            builder.setSingleChoiceItems(items, checkedItem, listener);
            return this;
        }

        public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public CustomDialog create() {
            return new CustomDialog(builder.create());
        }
    }
}
