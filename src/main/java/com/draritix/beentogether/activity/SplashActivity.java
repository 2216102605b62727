/*
 * Opening screen that applies the saved UI language before any layout is inflated, then starts ad
 * setup and a timed hand-off to MainActivity. On first launch it stores today's date at midnight
 * as the start date. It also maps the device language to one of seven supported indexes, leaving
 * the stored index unchanged for other languages. The interstitial is created and starts loading
 * here through the shared BackPressDispatcher. After the logo and text animations, MainActivity
 * opens 4000 ms later unless the activity is destroyed first.
 */
package com.draritix.beentogether.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.draritix.beentogether.MainActivity;
import com.draritix.beentogether.R;

import java.util.Calendar;
import java.util.Locale;

import unnamed.AdLoadCallback;
import unnamed.AdStrings;
import unnamed.AppPreferences;
import unnamed.BackPressDispatcher;
import unnamed.InterstitialAdHolder;
import unnamed.InterstitialManager;
import unnamed.MobileAdsInitializer;

public class SplashActivity extends AppCompatActivity {
    public ImageView imageLogo;
    public TextView textAppName, textDetail;
    public Handler handler;
    public Runnable startMainRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String locallang;
        // Maps the stored index to a language code, and any unknown index falls back to "en".
        switch (AppPreferences.getInstance(this).getLanguage()) {
            case 0:
                locallang = "en";
                break;
            case 1:
                locallang = "vi";
                break;
            case 2:
                locallang = "pt";
                break;
            case 3:
                locallang = "es";
                break;
            case 4:
                locallang = "fr";
                break;
            case 5:
                locallang = "ru";
                break;
            case 6:
                locallang = "ar";
                break;
            case 7:
                locallang = "ko";
                break;
            default:
                locallang = "en";
                break;
        }
        AppPreferences firstRunPrefs = AppPreferences.getInstance(this);
        // A missing key counts as first run. The flag is committed at once, so every later launch
        // skips this branch.
        boolean firstRun = firstRunPrefs.preferences.getBoolean("first_run_app", true);
        if (firstRun) {
            firstRunPrefs.editor.putBoolean("first_run_app", false);
            firstRunPrefs.editor.commit();
        }
        if (firstRun) {
            // Hour, minute and second are zeroed, giving the start of the current day as the start
            // date.
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            AppPreferences.getInstance(this).setStartDate(c.getTimeInMillis());
            // On first run the device language is used directly. For example "de" matches no
            // index, so it is applied for this run while the stored index stays unchanged.
            locallang = Locale.getDefault().getLanguage();
            if (locallang.equalsIgnoreCase("vi")) {
                AppPreferences.getInstance(this).setLanguage(1);
            }
            if (locallang.equalsIgnoreCase("pt")) {
                AppPreferences.getInstance(this).setLanguage(2);
            }
            if (locallang.equalsIgnoreCase("es")) {
                AppPreferences.getInstance(this).setLanguage(3);
            }
            if (locallang.equalsIgnoreCase("fr")) {
                AppPreferences.getInstance(this).setLanguage(4);
            }
            if (locallang.equalsIgnoreCase("ru")) {
                AppPreferences.getInstance(this).setLanguage(5);
            }
            if (locallang.equalsIgnoreCase("ar")) {
                AppPreferences.getInstance(this).setLanguage(6);
            }
            if (locallang.equalsIgnoreCase("ko")) {
                AppPreferences.getInstance(this).setLanguage(7);
            }
        }
        // The locale is set before super.onCreate and setContentView, so the layout and strings
        // load in the chosen language.
        Locale myLocale = new Locale(locallang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Set up the ads and start loading the interstitial
        BackPressDispatcher dispatcher = BackPressDispatcher.getInstance();
        String appId = getString(AdStrings.admob_app_id);
        MobileAdsInitializer.getInstance().initialize(this, appId, null);
        // A new holder is stored on the shared dispatcher, so later screens can reach the same
        // interstitial.
        InterstitialAdHolder adHolder = dispatcher.interstitial = new InterstitialAdHolder(this);
        String adUnitId = getString(AdStrings.admob_full);
        InterstitialManager manager = adHolder.manager;
        // The unit ID may be assigned only once, and the check throws if this manager already has
        // one.
        if (manager.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
        }
        manager.adUnitId = adUnitId;
        InterstitialAdHolder currentHolder = dispatcher.interstitial;
        AdLoadCallback loadCallback = new AdLoadCallback(dispatcher);
        // The listener is attached before loadAd, so the load result reaches the callback.
        currentHolder.manager.setAdListener(loadCallback);
        dispatcher.loadAd();
        handler = new Handler();
        imageLogo = findViewById(R.id.imgLogo);
        textAppName = findViewById(R.id.tvNameApp);
        textDetail = findViewById(R.id.tvDetail);
        textAppName.setVisibility(View.VISIBLE);
        textDetail.setVisibility(View.VISIBLE);
        imageLogo.setVisibility(View.VISIBLE);
        Animation animationText = AnimationUtils.loadAnimation(this, R.anim.down_to_up);
        Animation animationImage = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        textAppName.startAnimation(animationText);
        textDetail.startAnimation(animationText);
        imageLogo.startAnimation(animationImage);

        // Kept in a field so onDestroy can cancel this same runnable.
        startMainRunnable = new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        };
        // The main screen opens 4000 ms after the animations start, and the splash then finishes
        // so back does not return to it.
        handler.postDelayed(startMainRunnable, 4000);
    }

    @Override
    public void onDestroy() {
        // A splash that is left or rebuilt before the delay ends opens no main screen.
        handler.removeCallbacks(startMainRunnable);
        super.onDestroy();
    }


}
