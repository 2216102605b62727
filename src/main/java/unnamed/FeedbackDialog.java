package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.draritix.beentogether.R;

/**
 * Asked when leaving the home screen: rate the app (opens its store page and stores "Show_rate",
 * so the dialog is not offered again), send feedback (an email to the given address with the title
 * as subject) or exit (finishes the activity).
 */
public class FeedbackDialog extends Dialog implements View.OnClickListener {
    public final Activity activity;
    public final String email;
    public final String title;
    /** Where the dialog is shown from; 1 is on leaving the home screen. */
    public final int mode;

    public FeedbackDialog(Activity activity, String email, String title, int mode) {
        super(activity);
        this.activity = activity;
        this.email = email;
        this.title = title;
        this.mode = mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_feedback);
        findViewById(R.id.btnRate).setOnClickListener(this);
        findViewById(R.id.btnFeedback).setOnClickListener(this);
        findViewById(R.id.btnExit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnRate:
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("Show_rate", true).commit();
                PatternCodec.rateApp(activity);
                dismiss();
                break;
            case R.id.btnFeedback:
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
                intent.putExtra(Intent.EXTRA_SUBJECT, title);
                activity.startActivity(intent);
                dismiss();
                break;
            case R.id.btnExit:
                dismiss();
                activity.finish();
                break;
        }
    }
}
