/*
 * Lets the user choose the app background. onCreate starts a shimmer placeholder and fires a
 * native ad load whose loaded and failure listeners share that shimmer layout and the back-press
 * dispatcher. It then lists the built-in background drawables and shows the current background,
 * either a built-in one chosen by the stored index or an image at a stored file path. Tapping a
 * drawable stores its index. A cropped image returned in onActivityResult is saved through
 * ImageSaveTask and its path is stored. hasChanged records whether anything changed, so that
 * system back can report RESULT_OK.
 */
package com.draritix.beentogether.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.zzach;
import com.draritix.beentogether.R;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;

import unnamed.AdListenerAdapter;
import unnamed.AdLoader;
import unnamed.AdLoaderBuilder;
import unnamed.AdLoaderDelegate;
import unnamed.AdRequest;
import unnamed.AdRequestBuilder;
import unnamed.AdRequestFactory;
import unnamed.AdapterCreator;
import unnamed.AdsClient;
import unnamed.AdsCore;
import unnamed.AppPreferences;
import unnamed.BackPressDispatcher;
import unnamed.BackgroundResources;
import unnamed.ImageRequestApplier;
import unnamed.ImageSaveTask;
import unnamed.Logger;
import unnamed.NativeAdFailureListener;
import unnamed.NativeAdLoadedAdapter;
import unnamed.NativeAdLoadedListener;
import unnamed.NativeAdOptions;
import unnamed.PatternCodec;
import unnamed.VideoOptions;
import unnamed.WallpaperAdapter;

public class ActivityWallpaper extends AppCompatActivity {

    public ImageView mainImageView;
    public RecyclerView recyclerView;
    public WallpaperAdapter adapter;
    public TextView titleView;
    /**
     * Set by a wallpaper tap or by a saved crop; onBackPressed reads it to decide whether to set
     * RESULT_OK.
     */
    public boolean hasChanged = false;

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_wallpaper);
        // From KITKAT on, FLAG_LAYOUT_NO_LIMITS lets the layout extend under the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        // This single dispatcher instance is handed to both ad listeners below.
        BackPressDispatcher dispatcher = BackPressDispatcher.getInstance();
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) findViewById(R.id.shimmer_container);
        shimmerLayout.setVisibility(View.VISIBLE);
        // The shimmer runs while the ad loads; both ad listeners get this layout so either one can
        // act on it when the load ends.
        shimmerLayout.startShimmer();

        // Native ad setup
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // With startMuted false, ad video starts with sound.
        videoOptionsBuilder.startMuted = false;
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder, null);
        NativeAdOptions.Builder nativeOptionsBuilder = new NativeAdOptions.Builder();
        nativeOptionsBuilder.videoOptions = videoOptions;
        NativeAdOptions nativeAdOptions = nativeOptionsBuilder.build();
        String adUnitId = getString(R.string.admob_native);
        PatternCodec.checkNotNull(this, "context cannot be null");
        AdsClient adsClient = AdsCore.instance.client;
        AdapterCreator adapterCreator = new AdapterCreator();
        // The builder takes the shared ads client, this context, the ad unit id from resources and
        // an adapter creator. create returns the delegate on which listeners and options must be
        // set before build is called.
        AdLoaderDelegate loaderDelegate = (AdLoaderDelegate) new AdLoaderBuilder(adsClient, this, adUnitId, adapterCreator)
                .create(this, false);
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(dispatcher, shimmerLayout, this);
        // Each setter can throw RemoteException; the failure is only logged and setup goes on, so
        // the ad may load without that listener or option.
        try {
            loaderDelegate.setNativeAdListener(new NativeAdLoadedAdapter(loadedListener));
        } catch (RemoteException e) {
            Logger.warn("Failed to add google native ad listener", e);
        }
        // The same shimmer layout goes to both the loaded and the failure listener.
        NativeAdFailureListener failureListener = new NativeAdFailureListener(dispatcher, shimmerLayout);
        try {
            loaderDelegate.setAdListener(new AdListenerAdapter(failureListener));
        } catch (RemoteException e) {
            Logger.warn("Failed to set AdListener.", e);
        }
        try {
            loaderDelegate.setNativeAdOptions(new zzach(nativeAdOptions));
        } catch (RemoteException e) {
            Logger.warn("Failed to specify native ad options", e);
        }
        AdLoader adLoader;
        try {
            // If building fails, the error is logged, adLoader is left null and no ad is loaded.
            adLoader = new AdLoader(this, loaderDelegate.build());
        } catch (RemoteException e) {
            Logger.error("Failed to build AdLoader.", e);
            adLoader = null;
        }
        // The request is built from a fresh builder with nothing set on it here.
        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        try {
            if (adLoader != null) adLoader.loader.loadAd(AdRequestFactory.create(adLoader.context, adRequest));
        } catch (RemoteException e) {
            Logger.error("Failed to load ad.", e);
        }

        titleView = (TextView) findViewById(R.id.tvTitle);
        recyclerView = (RecyclerView) findViewById(R.id.rvWallPaper);
        mainImageView = (ImageView) findViewById(R.id.ivMain);

        // Taps pass a position in BACKGROUND_DRAWABLES. The index is saved and shown at once, and
        // the result is set to OK while the screen stays open.
        adapter = new WallpaperAdapter(this, BackgroundResources.BACKGROUND_DRAWABLES, new WallpaperAdapter.Listener() {
            @Override
            public void onWallpaperClicked(int index) {
                hasChanged = true;
                AppPreferences.getInstance(ActivityWallpaper.this).setBackgroundIndex(index);
                mainImageView.setImageResource(BackgroundResources.BACKGROUND_DRAWABLES[index]);
                ActivityWallpaper.this.setResult(RESULT_OK);
            }
        });
        recyclerView.setAdapter(adapter);

        // The top back button always sets RESULT_OK, whether or not anything changed, unlike
        // system back in onBackPressed.
        findViewById(R.id.ibBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityWallpaper.this.setResult(RESULT_OK);
                ActivityWallpaper.this.finish();
            }
        });

        // A default background wins and is looked up by the stored index. Otherwise a stored file
        // path is loaded. With neither, the image view keeps what the layout gives it.
        if (AppPreferences.getInstance(this).isDefaultBackground()) {
            RequestBuilder<Drawable> request = Glide.with(this).load(BackgroundResources.BACKGROUND_DRAWABLES[AppPreferences.getInstance(this).getBackgroundIndex()]);
            // The transition, the disk cache strategy and the flag are applied to the request
            // before into() starts the load.
            ImageRequestApplier.apply(new DrawableTransitionOptions(), DiskCacheStrategy.AUTOMATIC, true, request);
            request.into(mainImageView);
        } else if (AppPreferences.getInstance(this).getBackgroundPath() != null) {
            RequestBuilder<Drawable> request = Glide.with(this).load(Uri.fromFile(new File(AppPreferences.getInstance(this).getBackgroundPath())));
            ImageRequestApplier.apply(new DrawableTransitionOptions(), DiskCacheStrategy.AUTOMATIC, true, request);
            request.into(mainImageView);
        }
        // The title font follows the stored font preference.
        titleView.setTypeface(Logger.getTypeface(this, AppPreferences.getInstance(this).getFont()));
    }

    @Override
    public void onBackPressed() {
        // A saved crop sets hasChanged without calling setResult, so a crop change is reported
        // here; with no change the result stays as earlier code set it.
        if (hasChanged) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only crop results are handled. On success the cropped URI goes to ImageSaveTask, whose
        // callback stores the path, marks the change, shows the image and refreshes the list.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult activityResult = null;
            if (data != null) {
                activityResult = data.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT);
            }
            if (resultCode == RESULT_OK) {
                new ImageSaveTask(this, activityResult.uri, new ImageSaveTask.Callback() {
                    @Override
                    public void onImageSaved(String path) {
                        AppPreferences.getInstance(ActivityWallpaper.this).setBackgroundPath(path);
                        hasChanged = true;
                        Glide.with(ActivityWallpaper.this).load(Uri.fromFile(new File(path))).into(mainImageView);
                        adapter.notifyDataSetChanged();
                    }
                }).execute();
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception exception = activityResult.error;
            }
        }
    }
}
