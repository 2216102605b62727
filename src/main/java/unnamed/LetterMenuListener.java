/*
 * Handles the choice in the letter page's menu dialog that LetterFragment opens. It reads and
 * writes AppPreferences, then calls the fragment's refreshMessages and tickRunnable so the new
 * text shows at once.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.draritix.beentogether.R;

/**
 * The letter page's menu (arayLetter): which 0 edits the signature, 1 switches who writes
 * ("is_sender"). Each is stored and the letter is redrawn at once.
 */
public class LetterMenuListener implements DialogInterface.OnClickListener {
    public final LetterFragment fragment;

    public LetterMenuListener(LetterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final AppPreferences prefs = AppPreferences.getInstance(fragment.getActivity());
        switch (which) {
            case 0:
                // The editor opens filled with the stored signature; only the OK button stores the
                // edited text, and Cancel leaves it as it was.
                View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.dialog_edit_text, null);
                final EditText editText = (EditText) view.findViewById(R.id.userInputDialog);
                editText.setText(prefs.getSignature());
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                builder.setView(view);
                builder.setPositiveButton(fragment.getString(R.string.ok_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.setSignature(editText.getText().toString());
                        redraw();
                    }
                });
                builder.setNegativeButton(fragment.getString(R.string.cancel_text), null);
                builder.create().show();
                break;
            case 1:
                // Flips the stored flag, reading true when it is unset, the same default that
                // refreshMessages uses.
                prefs.editor.putBoolean("is_sender", !prefs.preferences.getBoolean("is_sender", true));
                prefs.editor.commit();
                redraw();
                break;
        }
    }

    /** Rebuilds the letter's lines and runs one tick now; the tick posts the next one. */
    public void redraw() {
        fragment.refreshMessages();
        // The pending tick is removed first, because running the runnable directly posts a new one
        // and would otherwise leave two chains ticking.
        fragment.handler.removeCallbacks(fragment.tickRunnable);
        fragment.tickRunnable.run();
    }
}
