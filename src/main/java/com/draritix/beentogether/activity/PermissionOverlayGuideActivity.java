package com.draritix.beentogether.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.draritix.beentogether.R;

/**
 * Shown over the system's overlay permission screen: tells the user to allow this app to draw
 * over other apps, and closes on a tap.
 */
public class PermissionOverlayGuideActivity extends Activity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView guide = new TextView(this);
        guide.setText(R.string.overlay_guide);
        guide.setGravity(Gravity.CENTER);
        guide.setPadding(48, 48, 48, 48);
        guide.setTextSize(20);
        guide.setTextColor(getResources().getColor(R.color.white));
        guide.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        guide.setOnClickListener(this);
        setContentView(guide);
    }

    @Override
    public void onClick(View view) {
        finish();
    }
}
