package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Measures a LayoutManager's children along one axis. RecyclerView's own OrientationHelper has a
 * private constructor, so the helpers here extend this base instead.
 */
public abstract class OrientationHelperBase {
    protected final RecyclerView.LayoutManager layoutManager;
    /** Reused by each getTransformed*WithDecoration call. */
    final Rect tmpRect = new Rect();

    /** marker is unused and only lets subclasses call this with null. */
    public OrientationHelperBase(RecyclerView.LayoutManager layoutManager, Object marker) {
        this.layoutManager = layoutManager;
    }

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getTransformedStartWithDecoration(View view);

    public abstract int getTransformedEndWithDecoration(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getStartAfterPadding();

    public abstract int getEndAfterPadding();

    public abstract int getEnd();

    public abstract int getEndPadding();

    public abstract int getTotalSpace();

    public abstract void offsetChildren(int amount);

    public abstract int getMode();

    public abstract int getModeInOther();
}
