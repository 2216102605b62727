package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the PIN lock library's IndicatorDots: a row of dots, one per PIN digit, filled as
 * PinLockView takes digits. FIXED shows every dot, the FILL types only the filled ones.
 */
public class IndicatorDots extends View {

    /** Indicator types, used as ints. */
    public interface IndicatorType {
        int FIXED = 0;
        int FILL = 1;
        int FILL_WITH_ANIMATION = 2;
    }

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float dotSize;
    public int indicatorType = IndicatorType.FIXED;
    public int pinLength = 4;
    public int filledCount;

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotSize = 12 * context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(dotSize / 6);
    }

    public void setIndicatorType(int type) {
        indicatorType = type;
        requestLayout();
        invalidate();
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        requestLayout();
        invalidate();
    }

    /** Fills the first filledCount dots. */
    public void updateDot(int filledCount) {
        this.filledCount = filledCount;
        requestLayout();
        invalidate();
    }

    public int shownDots() {
        // FILL_WITH_ANIMATION is handled like FILL here, with no animation, where the library
        // animates the dots as they fill.
        return indicatorType == IndicatorType.FIXED ? pinLength : filledCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (Math.max(shownDots(), 1) * dotSize * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (dotSize * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = shownDots();
        float start = (getWidth() - count * dotSize * 2) / 2 + dotSize;
        for (int i = 0; i < count; i++) {
            paint.setStyle(i < filledCount ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(start + i * dotSize * 2, getHeight() / 2f, dotSize / 2, paint);
        }
    }
}
