/*
 * Settings screen that shows the stored preferences as switches and radio buttons, and turns each
 * row tap into a preference write plus any matching service or UI update. LoveCountService is
 * started while notifications or the lock screen are enabled, and stopped where both are off. Lock
 * type 0, 1 or 2 maps to the none, pattern or passcode radio. Pattern and passcode are set only
 * after their confirm screens return RESULT_OK, matched by request codes 541 and 543. Turning the
 * lock on needs overlay permission. Without it the system settings page opens under code 5469, and
 * the permission is checked again when that page returns.
 */
package com.draritix.beentogether.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.draritix.beentogether.R;
import com.draritix.beentogether.service.LoveCountService;

import java.io.File;
import java.util.Locale;

import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BackPressDispatcher;
import unnamed.BackgroundResources;
import unnamed.CancelListener;
import unnamed.FontConfirmListener;
import unnamed.ImageRequestApplier;
import unnamed.LanguageSelectListener;
import unnamed.NotificationHelper;
import unnamed.PatternCodec;
import unnamed.RenameFontClickListener;

/**
 * Every row uses this one click handler, and onClick picks the action by view id.
 */
public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Rows that take taps. layoutExpandLockScreen holds the lock type choices and is shown only
     * while the lock is enabled.
     */
    public LinearLayout layoutLockScreen, layoutStartZero, layoutNonePassCode, layoutPatten, layoutPassCode,
            layoutNotification, layoutShowNickname, layoutLanguage, layoutChangeFont, layoutShare, layoutPage,
            layoutRate, layoutPolicy, layoutExpandLockScreen;
    public SwitchCompat switchLockScreen, switchNotification, switchShowNickname,switchStartZero;
    /**
     * Exactly one of these is checked whenever a lock type is set, kept by hand in each branch
     * below.
     */
    public RadioButton radioNone, radioPatten, radioPasscode;
    public ImageView imageMain;
    public TextView textTitle;

    /**
     * Sets or clears the given window flag bits, leaving the other bits as they are. For example,
     * flags 0b0110 with bits 0b0010 and on false gives 0b0100, and with on true it stays 0b0110.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // On API 19 and 20 only, a translucent status bar lets the content reach behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From API 19 the layout is drawn full screen under the status bar, with stable
            // insets.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // From API 21 the translucent flag is cleared again and the bar is made transparent, so
        // the content still shows behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        layoutLockScreen = findViewById(R.id.lrLockScreen);
        layoutStartZero = findViewById(R.id.lrStartZero);
        layoutNonePassCode = findViewById(R.id.lrNonePassCode);
        layoutExpandLockScreen = findViewById(R.id.lrExpandLockScreen);
        layoutNotification = findViewById(R.id.lrNotification);
        layoutShowNickname = findViewById(R.id.lrShowNickname);
        layoutLanguage = findViewById(R.id.lrLanguage);
        layoutPatten = findViewById(R.id.lrPatten);
        layoutPassCode = findViewById(R.id.lrPassCode);
        layoutChangeFont = findViewById(R.id.lrChangeFont);
        layoutShare = findViewById(R.id.lrShare);
        layoutPage = findViewById(R.id.lrPage);
        layoutRate = findViewById(R.id.lrRate);
        layoutPolicy = findViewById(R.id.lrPolicy);
        switchLockScreen = findViewById(R.id.swLockScreen);
        switchNotification = findViewById(R.id.swNotification);
        switchShowNickname = findViewById(R.id.swShowNickname);
        switchStartZero = findViewById(R.id.swZero);
        radioNone = findViewById(R.id.rbNone);
        radioPatten = findViewById(R.id.rbPatten);
        radioPasscode = findViewById(R.id.rbPasscode);
        imageMain = findViewById(R.id.ivMain);
        textTitle  = findViewById(R.id.tvTitle);

        // The background comes from a bundled image chosen by the stored index, or else from a
        // user file path. If neither is set, imageMain keeps whatever the layout gives it.
        if (AppPreferences.getInstance(this).hasImage()) {
            RequestBuilder<Drawable> request = Glide.with(this).load(BackgroundResources.images[AppPreferences.getInstance(this).getImageIndex()]);
            ImageRequestApplier.apply(new DrawableTransitionOptions(), DiskCacheStrategy.AUTOMATIC,
                    true, request);
            request.into(imageMain);
        } else {
            if (AppPreferences.getInstance(this).getImagePath() != null) {
                File imgFile = new File(AppPreferences.getInstance(this).getImagePath());
                RequestBuilder<Drawable> request = Glide.with(this).load(Uri.fromFile(imgFile));
                ImageRequestApplier.apply(new DrawableTransitionOptions(), DiskCacheStrategy.AUTOMATIC, true, request);
                request.into(imageMain);
            }
        }
        boolean isNotifyEnabled = AppPreferences.getInstance(this).isNotificationEnabled();
        boolean isLockEnabled = AppPreferences.getInstance(this).isLockEnabled();
        int lockScreenType = AppPreferences.getInstance(this).getLockType();
        // Each of the two features needs the service running, so it is started if either is on.
        if (isNotifyEnabled || isLockEnabled) {
            startService(new Intent(this, LoveCountService.class));
        }
        if (isLockEnabled) {
            layoutExpandLockScreen.setVisibility(View.VISIBLE);
            switchLockScreen.setChecked(true);
            // Values other than 0, 1 and 2 check no radio here.
            switch (lockScreenType) {
                case 0:
                    radioNone.setChecked(true);
                    break;
                case 1:
                    radioPatten.setChecked(true);
                    break;
                case 2:
                    radioPasscode.setChecked(true);
                    break;
            }
        } else {
            // With the lock off, the type choices are hidden and no radio is changed from the
            // layout state.
            layoutExpandLockScreen.setVisibility(View.GONE);
            switchLockScreen.setChecked(false);
        }
        switchNotification.setChecked(isNotifyEnabled);
        switchStartZero.setChecked(AppPreferences.getInstance(this).isCountZero());
        switchShowNickname.setChecked(AppPreferences.getInstance(this).isShowNickname());
        layoutLockScreen.setOnClickListener(this);
        layoutNonePassCode.setOnClickListener(this);
        layoutPatten.setOnClickListener(this);
        layoutPassCode.setOnClickListener(this);
        layoutStartZero.setOnClickListener(this);
        layoutNotification.setOnClickListener(this);
        layoutShowNickname.setOnClickListener(this);
        layoutLanguage.setOnClickListener(this);
        layoutChangeFont.setOnClickListener(this);
        layoutShare.setOnClickListener(this);
        layoutRate.setOnClickListener(this);
        layoutPage.setOnClickListener(this);
        layoutPolicy.setOnClickListener(this);
        // The title uses the font name saved by the font dialog.
        textTitle.setTypeface(AppUtils.loadTypeface(this,AppPreferences.getInstance(this).getFontName()));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Builds a dialog listing sixteen font options. A tap on an option goes to its
            // listener together with the dialog.
            case R.id.lrChangeFont:
                LayoutInflater inflaterFont = LayoutInflater.from(this);
                View view4 = inflaterFont.inflate(R.layout.list_font, null);
                AlertDialog.Builder builder4 = new AlertDialog.Builder(this);
                builder4.setView(view4);
                AlertDialog customDialog4 = builder4.create();
                TextView font1 = view4.findViewById(R.id.tvFont1);
                TextView font2 = view4.findViewById(R.id.tvFont2);
                TextView font3 = view4.findViewById(R.id.tvFont3);
                TextView font4 = view4.findViewById(R.id.tvFont4);
                TextView font5 = view4.findViewById(R.id.tvFont5);
                TextView font6 = view4.findViewById(R.id.tvFont6);
                TextView font7 = view4.findViewById(R.id.tvFont7);
                TextView font8 = view4.findViewById(R.id.tvFont8);
                TextView font9 = view4.findViewById(R.id.tvFont9);
                TextView font10 = view4.findViewById(R.id.tvFont10);
                TextView font11 = view4.findViewById(R.id.tvFont11);
                TextView font12 = view4.findViewById(R.id.tvFont12);
                TextView font13 = view4.findViewById(R.id.tvFont13);
                TextView font14 = view4.findViewById(R.id.tvFont14);
                TextView font15 = view4.findViewById(R.id.tvFont15);
                TextView font16 = view4.findViewById(R.id.tvFont16);

                // Each option is shown in its own font, named by the option's text plus ".ttf"
                Typeface typefaceFont = AppUtils.loadTypeface(this,
                        ImageRequestApplier.appendFont(font15,
                        ImageRequestApplier.appendFont(font14,
                        ImageRequestApplier.appendFont(font13,
                        ImageRequestApplier.appendFont(font12,
                        ImageRequestApplier.appendFont(font11,
                        ImageRequestApplier.appendFont(font10,
                        ImageRequestApplier.appendFont(font9,
                        ImageRequestApplier.appendFont(font8,
                        ImageRequestApplier.appendFont(font7,
                        ImageRequestApplier.appendFont(font6,
                        ImageRequestApplier.appendFont(font5,
                        ImageRequestApplier.appendFont(font4,
                        ImageRequestApplier.appendFont(font3,
                        ImageRequestApplier.appendFont(font2,
                        ImageRequestApplier.appendFont(font1, new StringBuilder(), ".ttf", this),
                        ".ttf", this), ".ttf", this), ".ttf", this), ".ttf", this), ".ttf", this), ".ttf", this), ".ttf", this),
                        ".ttf", this), ".ttf", this), ".ttf", this), ".ttf", this), ".ttf", this), ".ttf", this),
                        ".ttf", this).append(font16.getText().toString()).append(".ttf").toString());
                // Of the sixteen options, only font16 gets the typeface loaded from the built name
                // here.
                font16.setTypeface(typefaceFont);
                font1.setOnClickListener(new FontConfirmListener(this, customDialog4, font1));
                font2.setOnClickListener(new FontConfirmListener(this, customDialog4, font2));
                // The third option gets a RenameFontClickListener, while every other option gets a
                // FontConfirmListener.
                font3.setOnClickListener(new RenameFontClickListener(this, customDialog4, font3));
                font4.setOnClickListener(new FontConfirmListener(this, customDialog4, font4));
                font5.setOnClickListener(new FontConfirmListener(this, customDialog4, font5));
                font6.setOnClickListener(new FontConfirmListener(this, customDialog4, font6));
                font7.setOnClickListener(new FontConfirmListener(this, customDialog4, font7));
                font8.setOnClickListener(new FontConfirmListener(this, customDialog4, font8));
                font9.setOnClickListener(new FontConfirmListener(this, customDialog4, font9));
                font10.setOnClickListener(new FontConfirmListener(this, customDialog4, font10));
                font11.setOnClickListener(new FontConfirmListener(this, customDialog4, font11));
                font12.setOnClickListener(new FontConfirmListener(this, customDialog4, font12));
                font13.setOnClickListener(new FontConfirmListener(this, customDialog4, font13));
                font14.setOnClickListener(new FontConfirmListener(this, customDialog4, font14));
                font15.setOnClickListener(new FontConfirmListener(this, customDialog4, font15));
                font16.setOnClickListener(new FontConfirmListener(this, customDialog4, font16));
                customDialog4.show();
                return;
            case R.id.lrLanguage:
                AlertDialog.Builder languageDialogBuilder = new AlertDialog.Builder(this);
                languageDialogBuilder.setTitle(R.string.language_setting);
                String[] languages = getResources().getStringArray(R.array.arrLanguage);
                // The stored language index marks the checked item. It is the same index
                // SplashActivity maps to a locale code, 0 for "en" up to 7 for "ko".
                int selectedLanguage = AppPreferences.getInstance(this).getLanguage();
                LanguageSelectListener languageListener = new LanguageSelectListener(this);
                // Single-choice list of languages with the current one checked
                languageDialogBuilder.setSingleChoiceItems(languages, selectedLanguage, languageListener);
                // The cancel button and the list selection go to separate listeners, and both get
                // this activity.
                languageDialogBuilder.setNegativeButton(getString(android.R.string.cancel), new CancelListener(this));
                languageDialogBuilder.create().show();
                return;
            case R.id.lrLockScreen:
                // Turning the lock off also resets the type to 0, so a later re-enable starts with
                // no lock type selected.
                if (AppPreferences.getInstance(this).isLockEnabled()) {
                    switchLockScreen.setChecked(false);
                    AppPreferences.getInstance(this).setLockEnabled(false);
                    AppPreferences.getInstance(this).setLockType(0);
                    radioNone.setChecked(true);
                    radioPatten.setChecked(false);
                    radioPasscode.setChecked(false);
                    layoutExpandLockScreen.setVisibility(View.GONE);
                    // The service stops only when notifications are also off, because otherwise
                    // the notification still needs it.
                    if (!AppPreferences.getInstance(this).isNotificationEnabled()) {
                        stopService(new Intent(this, LoveCountService.class));
                    }
                } else {
                    boolean canDrawOverlays;
                    // Below API 23 overlay permission is granted at install, so no runtime check
                    // is made.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        canDrawOverlays = true;
                    } else if (Settings.canDrawOverlays(this)) {
                        canDrawOverlays = true;
                    } else {
                        canDrawOverlays = false;
                    }
                    if (canDrawOverlays) {
                        // Permission is already available, start service
                        switchLockScreen.setChecked(true);
                        // Enabling always starts with lock type 0, so a pattern or passcode must
                        // be confirmed again.
                        AppPreferences.getInstance(this).setLockType(0);
                        AppPreferences.getInstance(this).setLockEnabled(true);
                        radioNone.setChecked(true);
                        radioPatten.setChecked(false);
                        radioPasscode.setChecked(false);
                        layoutExpandLockScreen.setVisibility(View.VISIBLE);
                        startService(new Intent(this, LoveCountService.class));

                        // Opens the lock screen at once from this non-activity-flagged context
                        // with "home" set to true; NEW_TASK puts it in its own task.
                        Intent intent = new Intent(this, LockscreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("home", true);
                        startActivity(intent);

                    } else if (!Settings.canDrawOverlays(this)) {
                        // If the draw over permission is not available open the settings screen
                        // to grant the permission.

                        startActivityForResult(
                                new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse(new StringBuilder("package:").append(getPackageName()).toString())),
                                5469);

                        // The guide screen is opened right after the settings page, so it appears
                        // above it.
                        startActivity(new Intent(this, PermissionOverlayGuideActivity.class));
                    }
                }
                return;
            case R.id.lrNonePassCode:
                // Only the type changes; the lock enabled state is left as it is. startService on
                // a running service delivers a new start command, so the service can pick up the
                // new type.
                AppPreferences.getInstance(this).setLockType(0);
                radioNone.setChecked(true);
                radioPasscode.setChecked(false);
                radioPatten.setChecked(false);
                startService(new Intent(this, LoveCountService.class));
                return;
            // Switching notifications off cancels the counter's notification. The service keeps
            // running only if the lock screen still needs it.
            case R.id.lrNotification:
                if (AppPreferences.getInstance(this).isNotificationEnabled()) {
                    AppPreferences notificationOffPrefs = AppPreferences.getInstance(this);
                    // The key is written directly through the editor. commit makes the new value
                    // visible to the reads that follow.
                    notificationOffPrefs.editor.putBoolean("notification", false);
                    notificationOffPrefs.editor.commit();
                    switchNotification.setChecked(false);
                    ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(NotificationHelper.NOTIFICATION_ID);
                    if (AppPreferences.getInstance(this).isLockEnabled()) {
                        startService(new Intent(this, LoveCountService.class));
                        return;
                    }
                    stopService(new Intent(this, LoveCountService.class));
                    return;
                }
                AppPreferences notificationOnPrefs = AppPreferences.getInstance(this);
                notificationOnPrefs.editor.putBoolean("notification", true);
                notificationOnPrefs.editor.commit();
                startService(new Intent(this, LoveCountService.class));
                switchNotification.setChecked(true);
                return;
            case R.id.lrPage:
                String page = getString(R.string.link_Page);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page)));
                return;
            case R.id.lrPassCode:
                // The radios are not changed here; onActivityResult changes them only when the
                // confirm screen returns RESULT_OK under code 543.
                startActivityForResult(new Intent(this, PassCodeActivityConfirm.class), 543);
                return;
            case R.id.lrPatten:
                // Same pattern as the passcode row, under code 541.
                startActivityForResult(new Intent(this, LockPatternActivityConfirm.class), 541);
                return;
            case R.id.lrPolicy:
                String link1 = getString(R.string.link_policy);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link1)));
                return;
            case R.id.lrRate:
                PatternCodec.rateApp(this);
                return;
            case R.id.lrShare:
                // Shares a store listing text built from this package name through any app that
                // handles plain-text sends.
                String packageName = getPackageName();
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, "Check out the App at: https://play.google.com/store/apps/details?id=" + packageName);
                share.setType("text/plain");
                startActivity(share);
                return;
            case R.id.lrShowNickname:
                if (AppPreferences.getInstance(this).isShowNickname()) {
                    AppPreferences nicknameOffPrefs = AppPreferences.getInstance(this);
                    nicknameOffPrefs.editor.putBoolean("show_nick_name", false);
                    nicknameOffPrefs.editor.commit();
                    switchShowNickname.setChecked(false);
                } else {
                    AppPreferences nicknameOnPrefs = AppPreferences.getInstance(this);
                    nicknameOnPrefs.editor.putBoolean("show_nick_name", true);
                    nicknameOnPrefs.editor.commit();
                    switchShowNickname.setChecked(true);
                }
                // A refresh broadcast is sent only while the notification is on, so the visible
                // notification picks up the nickname setting.
                if (AppPreferences.getInstance(this).isNotificationEnabled()) {
                    sendBroadcast(new Intent("update_notification"));
                }
                return;
            case R.id.lrStartZero:
                if (AppPreferences.getInstance(this).isCountZero()) {
                    AppPreferences zeroOffPrefs = AppPreferences.getInstance(this);
                    zeroOffPrefs.editor.putBoolean("count_zero", false);
                    zeroOffPrefs.editor.commit();
                    switchStartZero.setChecked(false);
                } else {
                    switchStartZero.setChecked(true);
                    AppPreferences zeroOnPrefs = AppPreferences.getInstance(this);
                    zeroOnPrefs.editor.putBoolean("count_zero", true);
                    zeroOnPrefs.editor.commit();
                }
                // Either way the stored count start is reset to 0, and the service is restarted
                // only while the notification shows the count.
                AppPreferences.getInstance(this).setCountStart(0L);
                if (AppPreferences.getInstance(this).isNotificationEnabled()) {
                    startService(new Intent(this, LoveCountService.class));
                }
                return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code is checked separately, so only the branch for the returning screen
        // runs.
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result from the pattern or passcode screen leaves the lock
        // type unchanged.
        if (requestCode == 541 && resultCode == RESULT_OK) {
            AppPreferences.getInstance(this).setLockType(1);
            radioNone.setChecked(false);
            radioPatten.setChecked(true);
            radioPasscode.setChecked(false);
        }
        if (requestCode == 543 && resultCode == RESULT_OK) {
            AppPreferences.getInstance(this).setLockType(2);
            radioPasscode.setChecked(true);
            radioNone.setChecked(false);
            radioPatten.setChecked(false);
        }
        // The result code is not looked at for this request. Only the overlay permission, read
        // again here, decides between enabling the lock and turning it fully off.
        if (requestCode == 5469) {
            boolean canDrawOverlays;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                canDrawOverlays = true;
            } else if (Settings.canDrawOverlays(this)) {
                canDrawOverlays = true;
            } else {
                canDrawOverlays = false;
            }
            if (canDrawOverlays) {
                // Permission is already available, start service
                switchLockScreen.setChecked(true);
                AppPreferences.getInstance(this).setLockType(0);
                AppPreferences.getInstance(this).setLockEnabled(true);
                radioNone.setChecked(true);
                radioPatten.setChecked(false);
                radioPasscode.setChecked(false);
                layoutExpandLockScreen.setVisibility(View.VISIBLE);
                startService(new Intent(this, LoveCountService.class));

                Intent intent = new Intent(this, LockscreenActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("home", true);
                startActivity(intent);

            } else {
                // Without the permission the state is rolled back to lock off, the same as tapping
                // the lock row while it is enabled.
                switchLockScreen.setChecked(false);
                AppPreferences.getInstance(this).setLockEnabled(false);
                AppPreferences.getInstance(this).setLockType(0);
                radioNone.setChecked(true);
                radioPatten.setChecked(false);
                radioPasscode.setChecked(false);
                layoutExpandLockScreen.setVisibility(View.GONE);
                if (!AppPreferences.getInstance(this).isNotificationEnabled()) {
                    stopService(new Intent(this, LoveCountService.class));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. The activity finishes only when BackPressDispatcher
        // invokes this callback.
        BackPressDispatcher.getInstance().addCallback(new BackPressDispatcher.BackPressCallback() {
            @Override
            public void onBackPress() {
                finish();
            }
        });
    }

    /**
     * Applies a language code such as "fr" to this activity's resources configuration, then
     * finishes with RESULT_OK so the caller can react.
     */
    public void setAppLocale(String language) {

        Locale myLocale = new Locale(language);

        Resources res = getResources();

        DisplayMetrics dm = res.getDisplayMetrics();

        Configuration conf = res.getConfiguration();

        conf.locale = myLocale;

        res.updateConfiguration(conf, dm);

        setResult(Activity.RESULT_OK);
        finish();
    }

}
