package net.frakbot.glowpadbackport;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.draritix.beentogether.R;

/**
 * Stand-in for the glow pad library's GlowPadView: a handle in the middle with its target drawables
 * (from the app:targetDrawables array) on a ring around it, target 0 on the right and the others
 * counter-clockwise. Dragging the handle onto a target calls OnTriggerListener.onTrigger.
 */
public class GlowPadView extends View {

    public interface OnTriggerListener {
        void onGrabbed(View v, int handle);

        void onReleased(View v, int handle);

        void onTrigger(View v, int target);

        void onGrabbedStateChange(View v, int handle);

        void onFinishFinalAnimation();
    }

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float density;
    public int[] targetResourceIds = new int[0];
    public Drawable[] targetDrawables = new Drawable[0];
    public OnTriggerListener onTriggerListener;
    public boolean grabbed;
    public float handleX;
    public float handleY;

    public GlowPadView(Context context) {
        this(context, null);
    }

    public GlowPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        // Of the layout attributes, this stub reads only targetDrawables, while the library also
        // takes the handle and outer ring drawables, radii, snap margin, descriptions and
        // vibration from them.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.GlowPadView);
        int arrayId = attributes.getResourceId(R.styleable.GlowPadView_targetDrawables, 0);
        attributes.recycle();
        if (arrayId != 0) {
            TypedArray array = getResources().obtainTypedArray(arrayId);
            targetResourceIds = new int[array.length()];
            targetDrawables = new Drawable[array.length()];
            for (int i = 0; i < array.length(); i++) {
                targetResourceIds[i] = array.getResourceId(i, 0);
                targetDrawables[i] = targetResourceIds[i] == 0 ? null : getResources().getDrawable(targetResourceIds[i]);
            }
            array.recycle();
        }
    }

    public void setOnTriggerListener(OnTriggerListener listener) {
        onTriggerListener = listener;
    }

    /** The drawable id of the target, 0 for an empty slot. */
    public int getResourceIdForTarget(int target) {
        return targetResourceIds[target];
    }

    public float handleRadius() {
        return 32 * density;
    }

    public float targetRadius() {
        return 28 * density;
    }

    public float ringRadius() {
        return Math.min(getWidth(), getHeight()) / 2f - targetRadius();
    }

    public float targetX(int target) {
        return getWidth() / 2f + ringRadius() * (float) Math.cos(2 * Math.PI * target / targetDrawables.length);
    }

    public float targetY(int target) {
        return getHeight() / 2f - ringRadius() * (float) Math.sin(2 * Math.PI * target / targetDrawables.length);
    }

    /** The target under the point, or -1. */
    public int targetAt(float x, float y) {
        for (int i = 0; i < targetDrawables.length; i++) {
            if (targetDrawables[i] != null && Math.hypot(x - targetX(i), y - targetY(i)) <= targetRadius()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This stub asks for a fixed 260dp preferred size, while the library works its size out
        // from the ring and target drawables.
        int size = (int) (260 * density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (Math.hypot(x - getWidth() / 2f, y - getHeight() / 2f) > handleRadius()) {
                    return false;
                }
                grabbed = true;
                if (onTriggerListener != null) {
                    onTriggerListener.onGrabbed(this, 0);
                    onTriggerListener.onGrabbedStateChange(this, 1);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!grabbed) {
                    return false;
                }
                grabbed = false;
                // A target fires only when the finger lifts inside its circle, while the library
                // picks the target by the drag's angle once the handle is pulled past its snap
                // radius.
                int target = event.getActionMasked() == MotionEvent.ACTION_UP ? targetAt(x, y) : -1;
                if (onTriggerListener != null) {
                    if (target >= 0) {
                        onTriggerListener.onTrigger(this, target);
                    }
                    onTriggerListener.onReleased(this, 0);
                    onTriggerListener.onGrabbedStateChange(this, 0);
                    // This stub calls it at once, while the library calls it when the handle's
                    // return animation ends.
                    onTriggerListener.onFinishFinalAnimation();
                }
                break;
        }
        handleX = x;
        handleY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int over = grabbed ? targetAt(handleX, handleY) : -1;
        for (int i = 0; i < targetDrawables.length; i++) {
            Drawable drawable = targetDrawables[i];
            if (drawable == null) {
                continue;
            }
            int r = (int) targetRadius();
            int cx = (int) targetX(i);
            int cy = (int) targetY(i);
            drawable.setState(i == over ? new int[]{android.R.attr.state_pressed} : new int[0]);
            drawable.setBounds(cx - r, cy - r, cx + r, cy + r);
            drawable.draw(canvas);
        }
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * density);
        float cx = grabbed ? handleX : getWidth() / 2f;
        float cy = grabbed ? handleY : getHeight() / 2f;
        canvas.drawCircle(cx, cy, handleRadius(), paint);
    }
}
