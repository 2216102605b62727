/*
 * Runs the app's home screen. onCreate binds the views and fills them from AppPreferences: the two
 * names, the gender icons, the heart colour, the background and the profile photos. It also starts
 * a banner ad, starts a foreground service and asks for missing runtime permissions. Taps go
 * through onClick to option dialogs, other activities or a colour picker. Results come back
 * through onActivityResult by request code: 500 reloads the background, 100 restarts the activity,
 * and the crop code places a cropped photo on one of the two circle images. An online back press
 * may show a feedback dialog instead of closing.
 */
package com.draritix.beentogether;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.draritix.beentogether.activity.MemoriesListActivity;
import com.draritix.beentogether.activity.SettingActivity;
import com.draritix.beentogether.service.LoveCountService;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.theartofdev.edmodo.cropper.CropImage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

import unnamed.AdRequest;
import unnamed.AdRequestBuilder;
import unnamed.AdSizes;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BackPressDispatcher;
import unnamed.BackgroundResources;
import unnamed.ColorPickerDialog;
import unnamed.CropImageTask;
import unnamed.DayCountFragment;
import unnamed.FeedbackDialog;
import unnamed.GirlDialogListener;
import unnamed.ImageRequestApplier;
import unnamed.LoadingStateController;
import unnamed.MainPagerAdapter;
import unnamed.OptionsClickListener;
import unnamed.ProfileDialogListener;

/**
 * Serves both as DayCountFragment's wave listener and as the one click listener for all five
 * header views registered in onCreate; each dialog listener it creates is handed this activity.
 */
public class MainActivity extends AppCompatActivity implements DayCountFragment.OnWaveClickListener, View.OnClickListener {

    /**
     * Passed to CropImageTask when a crop result arrives, so it is read at that point and not when
     * the crop is started; the listener shown below puts the bitmap on boyImage when the flag it
     * gets back is true and on girlImage otherwise.
     */
    public boolean useDefaultCrop = true;
    public RelativeLayout rootLayout;
    /**
     * Filled in onCreate on Marshmallow and later; onRequestPermissionsResult compares its size
     * with the number of grants, so it must not change between the request and the result.
     */
    public ArrayList<String> missingPermissions;
    public ViewPager viewPager;
    public DotsIndicator dotsIndicator;
    public MainPagerAdapter pagerAdapter;

    /**
     * These public view fields are null until onCreate binds them from home_main.
     */
    public TextView boyName, girlName;
    public ImageView girlGenderIcon, boyGenderIcon, heartImage, mainImage;
    public ImageButton memoriesButton;
    public CircleImageView boyImage, girlImage;
    public TextView boyBirthday, girlBirthday;
    public TextView titleText;

    /**
     * Called from DayCountFragment, and shows the arrayMainDes options dialog.
     */
    @Override
    public void onWaveClick() {
        // The chosen item is handled by OptionsClickListener, which gets this activity; item
        // positions follow the order of the arrayMainDes string array.
        AlertDialog.Builder optionsDialogBuilder = new AlertDialog.Builder(this);
        optionsDialogBuilder.setItems(this.getResources().getStringArray(R.array.arrayMainDes),
                new OptionsClickListener(this));
        optionsDialogBuilder.create().show();
    }

    /**
     * Sets or clears only the given bits and leaves the other window flags as they are, then
     * writes the params back, which is what applies the change; for example, enable false with
     * FLAG_TRANSLUCENT_STATUS clears just that bit.
     */
    public static void setWindowFlag(AppCompatActivity activity, int bits, boolean enable) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (enable) {
            layoutParams.flags |= bits;
        } else {
            layoutParams.flags &= ~bits;
        }
        window.setAttributes(layoutParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 500 reloads the background from the current preference: a bundled resource chosen
        // by index when the default flag is set, otherwise the stored custom file.
        if (requestCode == 500 && resultCode == RESULT_OK) {
            if (AppPreferences.getInstance(this).isDefaultBackground()) {
                RequestBuilder<Drawable> request = Glide.with(this)
                        .load(BackgroundResources.backgrounds[AppPreferences.getInstance(this)
                                .getBackgroundIndex()]);
                // Every image load in this class hands its request to ImageRequestApplier with a
                // fresh transition, DATA disk caching and a true flag before into() starts the
                // load.
                ImageRequestApplier.apply(
                        new DrawableTransitionOptions(),
                        DiskCacheStrategy.DATA,
                        true,
                        request
                );
                request.into(mainImage);
            } else {
                RequestBuilder<Drawable> request = Glide.with(this)
                        .load(Uri.fromFile(new File(AppPreferences.getInstance(this)
                                .getCustomBackgroundPath())));
                ImageRequestApplier.apply(
                        new DrawableTransitionOptions(),
                        DiskCacheStrategy.DATA,
                        true,
                        request
                );
                request.into(mainImage);
            }
        }
        // Code 100 matches the Settings launch in onClick; finishing and starting a new
        // MainActivity runs onCreate again, so names, fonts, colours and images are reread from
        // preferences.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            finish();
            startActivity(new Intent(this, MainActivity.class));
        }
        // The crop result is read from the extra only when data is present; on RESULT_OK its uri
        // goes to CropImageTask, whose callback sets the bitmap on one of the two circle images.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult cropResult = null;
            if (data != null) {
                cropResult = data.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT);
            }
            if (resultCode == RESULT_OK) {
                Uri resultUri = cropResult.uri;
                new CropImageTask(this, resultUri, useDefaultCrop,
                        new CropImageTask.CropListener() {
                            @Override
                            public void cropped(Bitmap croppedBitmap, String message, boolean isDefaultCrop) {
                                (isDefaultCrop ? boyImage : girlImage).setImageBitmap(croppedBitmap);
                            }
                        }).execute();
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = cropResult.error;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity when there is no connection, when "Show_rate" is true, or when
        // any exception is thrown; otherwise it shows FeedbackDialog and stays open.
        try {
            ConnectivityManager cm = (ConnectivityManager)
                    getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork;
            boolean isConnected;
            // The assignment inside the short-circuit chain means activeNetwork is read only after
            // cm is checked for null; a missing service or no active network yields false, which
            // means offline.
            isConnected = cm != null
                    && (activeNetwork = cm.getActiveNetworkInfo()) != null
                    && activeNetwork.isConnected()
                    && activeNetwork.isConnectedOrConnecting()
                    && activeNetwork.isAvailable();
            if (isConnected) {
                SharedPreferences pres;
                pres = PreferenceManager.getDefaultSharedPreferences(this);
                // "Show_rate" defaults to false, so until it is stored as true, every online back
                // press shows the dialog instead of closing.
                if (!pres.getBoolean("Show_rate", false)) {
                    FeedbackDialog feedbackDialog = new FeedbackDialog(this, getString(R.string.email_feedback),
                            getString(R.string.Title_email), 1);
                    // The window animation is set on the dialog's attributes before show(), so it
                    // applies to the dialog's appearance.
                    feedbackDialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
                    feedbackDialog.show();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id; the five cases are the ids given this listener in onCreate, and
        // any other id falls through with no action.
        switch (v.getId()) {
            case R.id.rlBoy:
                AlertDialog.Builder boyDialogBuilder = new AlertDialog.Builder(this);
                boyDialogBuilder.setItems(this.getResources().getStringArray(R.array.arrayMemberDes),
                        new ProfileDialogListener(this));
                boyDialogBuilder.create().show();
                break;
            // Both profile dialogs show the same arrayMemberDes items and differ only in the
            // listener that handles the choice.
            case R.id.rlGirl:
                AlertDialog.Builder girlDialogBuilder = new AlertDialog.Builder(this);
                girlDialogBuilder.setItems(this.getResources().getStringArray(R.array.arrayMemberDes),
                        new GirlDialogListener(this));
                girlDialogBuilder.create().show();
                break;
            case R.id.ibMemories:
                startActivity(new Intent(this, MemoriesListActivity.class));
                break;
            case R.id.ibSetting:
                // Started with code 100 so that onActivityResult restarts this screen when
                // Settings returns RESULT_OK.
                startActivityForResult(new Intent(this, SettingActivity.class), 100);
                break;
            case R.id.imgSy:
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(String color) {
                        // The colour is written under the same "color_heart" key that onCreate
                        // reads and is committed synchronously, so it is used again after a
                        // restart.
                        AppPreferences prefs = AppPreferences.getInstance(MainActivity.this);
                        prefs.editor.putString("color_heart", color);
                        prefs.editor.commit();
                        // The picker's string must be a format Color.parseColor accepts, such as
                        // "#RRGGBB"; the heart and the selected dot are tinted together, as in
                        // onCreate.
                        heartImage.setColorFilter(Color.parseColor(color));
                        dotsIndicator.setSelectedPointColor(Color.parseColor(color));
                    }
                });
                colorPickerDialog.show();
                break;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.home_main);

        // API 19–20 only get the translucent status flag; from API 19 up, content is laid out
        // under the status bar; from API 21 the flag is cleared and the bar is made transparent,
        // since setStatusBarColor exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        rootLayout = findViewById(R.id.main_activity_root);
        // rootLayout must be bound before this call because it is passed to the floating effect.
        AppUtils.startFloatingEffect(this, rootLayout);


        viewPager = findViewById(R.id.mviewPager);
        dotsIndicator = findViewById(R.id.dots_indicator);
        // The adapter is set on the pager before the indicator is bound to it, so the indicator
        // can read the page count.
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        dotsIndicator.setViewPager(viewPager);
        boyName = findViewById(R.id.tvBoy);
        girlName = findViewById(R.id.tvGirl);
        girlGenderIcon = findViewById(R.id.imgGenderGirl);
        boyGenderIcon = findViewById(R.id.imgGenderBoy);
        heartImage = findViewById(R.id.imgSy);
        mainImage = findViewById(R.id.ivMain);
        memoriesButton = findViewById(R.id.ibMemories);
        boyImage = findViewById(R.id.ciBoy);
        girlImage = findViewById(R.id.ciGirl);
        boyBirthday = findViewById(R.id.tvBirthdayBoy);
        girlBirthday = findViewById(R.id.tvBirthdayGirl);
        titleText = findViewById(R.id.tvTitle);


        BackPressDispatcher dispatcher = BackPressDispatcher.getInstance();
        // The shimmer is shown as a placeholder while the banner loads; LoadingStateController
        // receives both the shimmer and the ad container.
        final ShimmerFrameLayout bannerShimmerLayout = findViewById(R.id.shimmer_container);
        bannerShimmerLayout.setVisibility(View.VISIBLE);
        bannerShimmerLayout.startShimmer();
        final LinearLayout adContainerView = findViewById(R.id.banner_container);
        // Any exception in the banner setup is caught so that the click listeners, images, service
        // and permission request below still run.
        try {
            final AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.admob_banner));
            adContainerView.addView(adView);
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidthPixels = outMetrics.widthPixels;
            // The ad width is in dp: pixel width divided by density, e.g. 1080 px at density 3.0
            // gives 360, which is passed to AdSizes.getAdSize.
            int adWidth = (int) (adWidthPixels / density);
            adView.setAdSize(AdSizes.getAdSize(this, adWidth));

            AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
            // The request is built from a fresh AdRequestBuilder and passed to the view before the
            // listener is attached.
            adView.a(new AdRequest(adRequestBuilder));

            adView.setAdListener(new LoadingStateController(dispatcher, adContainerView, bannerShimmerLayout));
        } catch (Exception e) {
        }
        findViewById(R.id.rlBoy).setOnClickListener(this);
        findViewById(R.id.rlGirl).setOnClickListener(this);
        findViewById(R.id.ibSetting).setOnClickListener(this);
        heartImage.setOnClickListener(this);
        memoriesButton.setOnClickListener(this);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.zoom_auto);
        // fillAfter keeps the heart at the animation's end state when the animation finishes.
        anim.setFillAfter(true);
        heartImage.startAnimation(anim);
        boyName.setText(AppPreferences.getInstance(this).getBoyName());
        girlName.setText(AppPreferences.getInstance(this).getGirlName());

        // isBoy decides both icons together: true puts male on the boy side and female on the girl
        // side, false swaps them, so the two icons always differ.
        if (AppPreferences.getInstance(this).isBoy()) {
            boyGenderIcon.setImageResource(R.drawable.ic_male);
        } else {
            boyGenderIcon.setImageResource(R.drawable.ic_female);
        }
        if (AppPreferences.getInstance(this).isBoy()) {
            girlGenderIcon.setImageResource(R.drawable.ic_female);
        } else {
            girlGenderIcon.setImageResource(R.drawable.ic_male);
        }
        // "#F13373" is used when no heart colour is stored; the same value tints the heart and the
        // indicator's selected dot.
        heartImage.setColorFilter(Color.parseColor(AppPreferences.getInstance(this).preferences.getString("color_heart", "#F13373")));
        dotsIndicator.setSelectedPointColor(Color.parseColor(AppPreferences.getInstance(this).preferences.getString("color_heart", "#F13373")));

        // Here the default background is set directly as a resource without Glide; a custom
        // background loads only when its path is non-null, otherwise the layout's image remains.
        if (AppPreferences.getInstance(this).isDefaultBackground()) {
            mainImage.setImageResource(BackgroundResources.backgrounds[AppPreferences.getInstance(this)
                    .getBackgroundIndex()]);
        } else {
            if (AppPreferences.getInstance(this).getCustomBackgroundPath() != null) {
                RequestBuilder<Drawable> request = Glide.with(this)
                        .load(Uri.fromFile(new File(AppPreferences.getInstance(this)
                                .getCustomBackgroundPath())));
                ImageRequestApplier.apply(
                        new DrawableTransitionOptions(),
                        DiskCacheStrategy.DATA,
                        true,
                        request
                );
                request.into(mainImage);
            }
        }
        // Each profile photo loads only when its path is stored; otherwise the circle image keeps
        // its layout content.
        if (AppPreferences.getInstance(this).getBoyImagePath() != null) {
            RequestBuilder<Drawable> request = Glide.with(this)
                    .load(Uri.fromFile(new File(AppPreferences.getInstance(this)
                            .getBoyImagePath())));
            ImageRequestApplier.apply(
                    new DrawableTransitionOptions(),
                    DiskCacheStrategy.DATA,
                    true,
                    request
            );
            request.into(boyImage);
        }
        if (AppPreferences.getInstance(this).getGirlImagePath() != null) {
            RequestBuilder<Drawable> request = Glide.with(this)
                    .load(Uri.fromFile(new File(AppPreferences.getInstance(this)
                            .getGirlImagePath())));
            ImageRequestApplier.apply(
                    new DrawableTransitionOptions(),
                    DiskCacheStrategy.DATA,
                    true,
                    request
            );
            request.into(girlImage);
        }
        // ContextCompat uses startForegroundService on API 26 and later, where the service must
        // call startForeground promptly, and startService on older versions.
        ContextCompat.startForegroundService(this, new Intent(this, LoveCountService.class));

        missingPermissions = new ArrayList<>();
        // Runtime permissions exist only from Marshmallow; on older versions the list stays empty
        // and no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AppUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                missingPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (!AppUtils.hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
                missingPermissions.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (!missingPermissions.isEmpty()) {
                // Request code 10 is what onRequestPermissionsResult checks.
                requestPermissions(missingPermissions.toArray(new String[missingPermissions.size()]),
                        10);
            }
        }
        // The same stored font is loaded for both names and the title.
        boyName.setTypeface(AppUtils.loadTypeface(this, AppPreferences.getInstance(this).getFontName()));
        girlName.setTypeface(AppUtils.loadTypeface(this, AppPreferences.getInstance(this).getFontName()));
        titleText.setTypeface(AppUtils.loadTypeface(this, AppPreferences.getInstance(this).getFontName()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 10 matches the request in onCreate. Only the two requested permissions are counted.
        if (requestCode == 10) {
            int grantedCount = 0;
            try {
                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            grantedCount++;
                        }
                    } else if (permissions[i].equals(Manifest.permission.READ_PHONE_STATE)) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            grantedCount++;
                        }
                    }
                }
                // If fewer grants are counted than permissions were requested, the activity shows
                // a toast and closes; for example, with both missing and only storage granted, 1
                // != 2 closes it, and a cancelled request with empty arrays gives 0, which also
                // closes it.
                if (grantedCount != missingPermissions.size()) {
                    Toast.makeText(this, "permission_deny", Toast.LENGTH_SHORT).show();
                    finish();
                }
            } catch (Exception e) {
            }
        }
    }
}
