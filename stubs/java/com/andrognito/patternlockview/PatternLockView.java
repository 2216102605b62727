package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.PatternListener;

/**
 * Stand-in for the pattern lock library's PatternLockView: a square grid of dots drawn on a Canvas.
 * Touching and dragging over the dots builds the pattern, which the listeners in mPatternListeners
 * receive. Selected dots and the path show in the correct colour, or in red in the WRONG mode.
 */
public class PatternLockView extends View {

    /** View modes, used as ints. */
    public interface PatternViewMode {
        int CORRECT = 0;
        int AUTO_DRAW = 1;
        int WRONG = 2;
    }

    /** Aspect ratios, used as ints. */
    public interface AspectRatio {
        int ASPECT_RATIO_SQUARE = 0;
        int ASPECT_RATIO_WIDTH_BIAS = 1;
        int ASPECT_RATIO_HEIGHT_BIAS = 2;
    }

    /** One dot of the grid, by row and column from the top left. */
    public static class Dot {
        public final int row;
        public final int column;

        /**
         * Dots here come from a public constructor and compare by row and column; the library
         * builds them through Dot.of.
         */
        public Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Dot && ((Dot) other).row == row && ((Dot) other).column == column;
        }

        @Override
        public int hashCode() {
            return row * 31 + column;
        }
    }

    /**
     * Listeners sit in a public list here; the library adds them with addPatternLockListener.
     */
    public final List<PatternListener> mPatternListeners = new ArrayList<>();
    public final List<Dot> mPattern = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int dotCount = 3;
    public int dotNormalSize;
    public int dotSelectedSize;
    public int pathWidth;
    public boolean aspectRatioEnabled;
    public int aspectRatio = AspectRatio.ASPECT_RATIO_SQUARE;
    public int viewMode = PatternViewMode.CORRECT;
    public int normalStateColor = Color.WHITE;
    public int correctStateColor = Color.WHITE;
    public int wrongStateColor = Color.RED;
    public boolean inStealthMode;
    public boolean tactileFeedbackEnabled;
    public boolean inputEnabled = true;
    public boolean drawing;
    public float touchX;
    public float touchY;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotNormalSize = (int) (10 * density);
        dotSelectedSize = (int) (24 * density);
        pathWidth = (int) (3 * density);
    }

    public void setDotCount(int dotCount) {
        this.dotCount = dotCount;
        clearPattern();
    }

    public int getDotCount() {
        return dotCount;
    }

    public void setDotNormalSize(int size) {
        dotNormalSize = size;
        invalidate();
    }

    public void setDotSelectedSize(int size) {
        dotSelectedSize = size;
        invalidate();
    }

    public void setPathWidth(int width) {
        pathWidth = width;
        invalidate();
    }

    public void setAspectRatioEnabled(boolean enabled) {
        aspectRatioEnabled = enabled;
        requestLayout();
    }

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
        invalidate();
    }

    /** The stand-in draws without animation: the durations are accepted and not used. */
    public void setDotAnimationDuration(int duration) {
    }

    public void setPathEndAnimationDuration(int duration) {
    }

    public void setCorrectStateColor(int color) {
        correctStateColor = color;
        invalidate();
    }

    public void setInStealthMode(boolean inStealthMode) {
        this.inStealthMode = inStealthMode;
        invalidate();
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        tactileFeedbackEnabled = enabled;
    }

    public void setInputEnabled(boolean enabled) {
        inputEnabled = enabled;
    }

    public List<Dot> getPattern() {
        return new ArrayList<>(mPattern);
    }

    /** Empties the pattern and returns to the CORRECT mode; the caller asked, so no listener is told. */
    public void clearPattern() {
        mPattern.clear();
        drawing = false;
        viewMode = PatternViewMode.CORRECT;
        invalidate();
    }

    /** A clear that comes from the user's touch: the listeners hear of it. */
    private void clearByTouch() {
        clearPattern();
        for (PatternListener listener : new ArrayList<>(mPatternListeners)) {
            listener.onCleared();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!aspectRatioEnabled) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (aspectRatio == AspectRatio.ASPECT_RATIO_WIDTH_BIAS) {
            height = width;
        } else if (aspectRatio == AspectRatio.ASPECT_RATIO_HEIGHT_BIAS) {
            width = height;
        } else {
            width = height = Math.min(width, height);
        }
        setMeasuredDimension(width, height);
    }

    public float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) dotCount;
    }

    public float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) dotCount;
    }

    public float centerX(int column) {
        return getPaddingLeft() + (column + 0.5f) * cellWidth();
    }

    public float centerY(int row) {
        return getPaddingTop() + (row + 0.5f) * cellHeight();
    }

    /** The dot under the point, or null. A dot is hit within a third of a cell from its centre. */
    public Dot dotAt(float x, float y) {
        int column = (int) ((x - getPaddingLeft()) / cellWidth());
        int row = (int) ((y - getPaddingTop()) / cellHeight());
        if (x < getPaddingLeft() || y < getPaddingTop() || column >= dotCount || row >= dotCount) {
            return null;
        }
        float radius = Math.min(cellWidth(), cellHeight()) / 3;
        float dx = x - centerX(column);
        float dy = y - centerY(row);
        return dx * dx + dy * dy <= radius * radius ? new Dot(row, column) : null;
    }

    public void addDotAt(float x, float y) {
        Dot dot = dotAt(x, y);
        if (dot == null || mPattern.contains(dot)) {
            return;
        }
        mPattern.add(dot);
        if (tactileFeedbackEnabled) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
        for (PatternListener listener : new ArrayList<>(mPatternListeners)) {
            listener.onProgress(getPattern());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                clearByTouch();
                drawing = true;
                for (PatternListener listener : new ArrayList<>(mPatternListeners)) {
                    listener.onStarted();
                }
                addDotAt(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                addDotAt(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                addDotAt(touchX, touchY);
                drawing = false;
                if (mPattern.isEmpty()) {
                    clearByTouch();
                } else {
                    for (PatternListener listener : new ArrayList<>(mPatternListeners)) {
                        listener.onComplete(getPattern());
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearByTouch();
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int stateColor = viewMode == PatternViewMode.WRONG ? wrongStateColor : correctStateColor;
        boolean showPath = !inStealthMode || viewMode == PatternViewMode.WRONG;
        if (showPath && !mPattern.isEmpty()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(pathWidth);
            paint.setColor(stateColor);
            for (int i = 1; i < mPattern.size(); i++) {
                Dot from = mPattern.get(i - 1);
                Dot to = mPattern.get(i);
                canvas.drawLine(centerX(from.column), centerY(from.row), centerX(to.column), centerY(to.row), paint);
            }
            if (drawing) {
                Dot last = mPattern.get(mPattern.size() - 1);
                canvas.drawLine(centerX(last.column), centerY(last.row), touchX, touchY, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        for (int row = 0; row < dotCount; row++) {
            for (int column = 0; column < dotCount; column++) {
                boolean selected = showPath && mPattern.contains(new Dot(row, column));
                paint.setColor(selected ? stateColor : normalStateColor);
                float size = selected ? dotSelectedSize : dotNormalSize;
                canvas.drawCircle(centerX(column), centerY(row), size / 2, paint);
            }
        }
    }
}
