package unnamed;

import android.content.DialogInterface;

import com.draritix.beentogether.activity.SettingActivity;

/**
 * The language list's choice: stores the chosen index and applies its language code, in the
 * order that SplashActivity maps the stored index to a locale.
 */
public class LanguageSelectListener implements DialogInterface.OnClickListener {

    public static final String[] LANGUAGE_CODES = {"en", "vi", "pt", "es", "fr", "ru", "ar", "ko"};

    public final SettingActivity activity;

    public LanguageSelectListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AppPreferences.getInstance(activity).setLanguage(which);
        activity.setAppLocale(LANGUAGE_CODES[which]);
    }
}
