package com.andrognito.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.PinListener;

/**
 * Stand-in for the PIN lock library's PinLockView: a keypad of the digits 0-9 and a delete key.
 * Typed digits fill mIndicatorDots; the listener hears each change, and onComplete once the PIN
 * has its length.
 */
public class PinLockView extends LinearLayout implements View.OnClickListener {
    public static final String DELETE = "Delete";

    /**
     * The dots are linked by setting this field; the library attaches them with
     * attachIndicatorDots.
     */
    public IndicatorDots mIndicatorDots;
    public PinListener mPinLockListener;
    public int mPinLength = 4;
    public String mPin = "";
    public final List<Button> keys = new ArrayList<>();

    public PinLockView(Context context) {
        this(context, null);
    }

    /**
     * The keypad is Buttons in LinearLayout rows, where the library's PinLockView is a
     * RecyclerView.
     */
    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String[] labels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE};
        for (int i = 0; i < labels.length; i += 3) {
            LinearLayout row = new LinearLayout(context);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            for (int j = i; j < i + 3; j++) {
                Button key = new Button(context);
                key.setText(labels[j]);
                key.setBackground(null);
                key.setGravity(Gravity.CENTER);
                key.setTextSize(labels[j].length() > 1 ? 16 : 28);
                key.setVisibility(labels[j].isEmpty() ? INVISIBLE : VISIBLE);
                key.setOnClickListener(this);
                keys.add(key);
                row.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }
    }

    public void setPinLockListener(PinListener listener) {
        mPinLockListener = listener;
    }

    public void setPinLength(int pinLength) {
        mPinLength = pinLength;
        if (mIndicatorDots != null) {
            mIndicatorDots.setPinLength(pinLength);
        }
    }

    public void setTextColor(int color) {
        for (Button key : keys) {
            key.setTextColor(color);
        }
    }

    /** Empties the typed PIN and the indicator dots. */
    public void resetPinLockView() {
        mPin = "";
        if (mIndicatorDots != null) {
            mIndicatorDots.updateDot(0);
        }
    }

    @Override
    public void onClick(View view) {
        String label = ((Button) view).getText().toString();
        if (DELETE.equals(label)) {
            if (mPin.isEmpty()) {
                return;
            }
            mPin = mPin.substring(0, mPin.length() - 1);
        } else if (mPin.length() < mPinLength) {
            mPin += label;
        } else {
            return;
        }
        if (mIndicatorDots != null) {
            mIndicatorDots.updateDot(mPin.length());
        }
        if (mPinLockListener == null) {
            return;
        }
        if (mPin.isEmpty()) {
            mPinLockListener.onEmpty();
        } else if (mPin.length() == mPinLength) {
            mPinLockListener.onComplete(mPin);
        } else {
            mPinLockListener.onPinChange(mPin.length(), mPin);
        }
    }
}
