package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the wave loading library's WaveLoadingView: a circle filled from the bottom to the
 * progress value (0-100) in the wave colour, with a wavy surface, inside a border of the border
 * colour.
 */
public class WaveLoadingView extends View {
    public final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public int progressValue = 50;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        // Unlike the library, this stub reads no attributes from the layout, so shape, colours,
        // progress and title text set there are ignored.
        super(context, attrs);
        setClickable(true);
        wavePaint.setColor(Color.argb(40, 241, 51, 115));
        borderPaint.setColor(Color.rgb(241, 51, 115));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setProgressValue(int progressValue) {
        this.progressValue = Math.max(0, Math.min(100, progressValue));
        invalidate();
    }

    public void setWaveColor(int color) {
        wavePaint.setColor(color);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2 - borderPaint.getStrokeWidth();
        float top = cy + radius - 2 * radius * progressValue / 100f;
        float amplitude = progressValue == 0 || progressValue == 100 ? 0 : size / 40;
        // The wave stays still here, while the library animates it sideways.
        path.reset();
        path.moveTo(cx - radius, cy + radius);
        for (float x = -radius; x <= radius; x += size / 50) {
            path.lineTo(cx + x, top + amplitude * (float) Math.sin(2 * Math.PI * x / radius));
        }
        path.lineTo(cx + radius, cy + radius);
        path.close();
        canvas.save();
        Path circle = new Path();
        circle.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.clipPath(circle);
        canvas.drawPath(path, wavePaint);
        canvas.restore();
        canvas.drawCircle(cx, cy, radius, borderPaint);
    }
}
