/*
 * Shows one image file full screen. The path comes from the path extra and is loaded with Glide
 * into the image view, and the close button finishes the activity. System back goes through the
 * shared BackPressDispatcher, which is given a callback that finishes the activity.
 */
package com.draritix.beentogether.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.draritix.beentogether.R;

import java.io.File;

import unnamed.BackPressDispatcher;
import unnamed.ImageRequestApplier;

public class FullImageActivity extends Activity {

    public ImageView fullImageView;
    public ImageView closeButton;
    public String imagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image);
        bundle = getIntent().getExtras();
        // With no extras, imagePath stays null and the load below is skipped.
        if (bundle != null)
            imagePath = bundle.getString("path");
        fullImageView = (ImageView) findViewById(R.id.ivFull);
        closeButton = (ImageView) findViewById(R.id.ivClose);
        // Without a path nothing is loaded, and the view shows what the layout gives it.
        if (imagePath != null) {
            RequestBuilder<Drawable> request = Glide.with(this).load(Uri.fromFile(new File(imagePath)));
            ImageRequestApplier.apply(new DrawableTransitionOptions(), DiskCacheStrategy.AUTOMATIC, true, request);
            request.into(fullImageView);
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The activity is not finished here directly; it closes only when the dispatcher calls
        // onFinish.
        BackPressDispatcher.getInstance().dispatch(new BackPressDispatcher.Callback() {
            @Override
            public void onFinish() {
                finish();
            }
        });
    }

}
