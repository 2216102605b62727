/*
 * Lists memories in a vertical RecyclerView backed by memoriesList and MemoriesAdapter;
 * MemoriesLoadTask loads them in onCreate and again whenever request code 230 returns. The screen
 * background and title font come from AppPreferences, with the background taken either from a
 * built-in image or from a stored file.
 */
package com.draritix.beentogether.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.draritix.beentogether.R;
import com.draritix.beentogether.modul.model.Memories;

import java.io.File;
import java.util.ArrayList;

import unnamed.AddMemoryClickListener;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BackPressDispatcher;
import unnamed.BackgroundResources;
import unnamed.ImageRequestApplier;
import unnamed.MemoriesAdapter;
import unnamed.MemoriesDbHelper;
import unnamed.MemoriesLoadTask;
import unnamed.MemoryItemListener;

public class MemoriesListActivity extends AppCompatActivity {
    public FloatingActionButton addButton;
    public ImageView backgroundImage;
    public RelativeLayout rootLayout;
    public TextView titleText;
    public RecyclerView recyclerView;
    public MemoriesAdapter adapter;
    public MemoriesDbHelper dbHelper;
    /**
     * Starts empty and is handed to the adapter in onCreate.
     */
    public ArrayList<Memories> memoriesList = new ArrayList<>();

    /**
     * Same flag helper as the lockscreen: ORs the bits in or masks them out, then reapplies the
     * window attributes.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        final Window win = activity.getWindow();
        final WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 230 reloads the list whatever the result code, cancellation included; other
        // request codes are ignored.
        switch (requestCode) {
            case 230:
                new MemoriesLoadTask(this).execute();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving is left to BackPressDispatcher: finish runs only if the dispatcher calls
        // onFinish.
        BackPressDispatcher.getInstance().dispatch(new BackPressDispatcher.Callback() {
            @Override
            public void onFinish() {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_momories_home);
        // Translucent status flag on KitKat only; from Lollipop on, the flag is cleared and a
        // transparent color is set, while the layout flags let content draw under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        rootLayout = (RelativeLayout) findViewById(R.id.main_activity_root);
        AppUtils.setupRootLayout(this, rootLayout);
        recyclerView = (RecyclerView) findViewById(R.id.rvMemories);
        addButton = (FloatingActionButton) findViewById(R.id.fbAdd);
        backgroundImage = (ImageView) findViewById(R.id.ivMain);
        titleText = (TextView) findViewById(R.id.tvTitle);

        addButton.setOnClickListener(new AddMemoryClickListener(this));
        dbHelper = new MemoriesDbHelper(this);
        adapter = new MemoriesAdapter(this, memoriesList, new MemoryItemListener(this));
        // The adapter and layout manager are attached before the first load starts, so loaded
        // items have somewhere to appear.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        MemoriesLoadTask myTasks = new MemoriesLoadTask(this);
        myTasks.execute();

        // With the default background, the stored index selects from
        // BackgroundResources.BACKGROUNDS; otherwise the stored file is loaded, and with no path
        // the image view keeps its layout default.
        if (AppPreferences.getInstance(this).isDefaultBackground()) {
            RequestBuilder<Drawable> request = Glide.with(this)
                    .load(BackgroundResources.BACKGROUNDS[AppPreferences.getInstance(this).getBackgroundIndex()]);
            ImageRequestApplier.apply(new DrawableTransitionOptions(), DiskCacheStrategy.AUTOMATIC, true, request);
            request.into(backgroundImage);
        } else {
            if (AppPreferences.getInstance(this).getBackgroundPath() != null) {
                RequestBuilder<Drawable> request = Glide.with(this)
                        .load(Uri.fromFile(new File(AppPreferences.getInstance(this).getBackgroundPath())));
                ImageRequestApplier.apply(new DrawableTransitionOptions(), DiskCacheStrategy.AUTOMATIC, true, request);
                request.into(backgroundImage);
            }
        }

        // Title font comes from the font preference, resolved by AppUtils.
        Typeface tf = AppUtils.getTypeface(this, AppPreferences.getInstance(this).getFont());
        titleText.setTypeface(tf);
    }
}
