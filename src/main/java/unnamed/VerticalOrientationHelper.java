package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Every position here uses left and right edges and horizontal margins.
 */
public final class VerticalOrientationHelper extends OrientationHelperBase {
    public VerticalOrientationHelper(RecyclerView.m manager) {

        super(manager, null);
    }

    @Override
    public final int getDecoratedMeasurementInOther(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

        RecyclerView.m manager = layoutManager;
        // manager.c(view) plus the top and bottom margins.
        return manager.c(view) + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
    }

    @Override
    public final int getEndPadding() {
        return layoutManager.k();
    }

    @Override
    public final int getDecoratedStart(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

        // Outer left edge. For example, left 100, b.left 8 and margin 4 give 88.
        return view.getLeft() - ((RecyclerView.LayoutParams) view.getLayoutParams()).b.left - marginLayoutParams.leftMargin;
    }

    @Override
    public final int getMode() {
        return layoutManager.o;
    }

    @Override
    public final int getEnd() {
        return layoutManager.p;
    }

    @Override
    public final int getTransformedStartWithDecoration(View view) {
        // The shared tmpRect is overwritten on every call, so read the result before the next
        // call.
        Rect rect = tmpRect;
        layoutManager.a(view, true, rect);
        return rect.left;
    }

    @Override
    public final int getEndAfterPadding() {
        RecyclerView.m manager = layoutManager;
        return manager.p - manager.k();
    }

    @Override
    public final int getDecoratedEnd(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

        // Outer right edge. For example, right 200, b.right 8 and margin 4 give 212.
        return view.getRight() + ((RecyclerView.LayoutParams) view.getLayoutParams()).b.right + marginLayoutParams.rightMargin;
    }

    @Override
    public final int getStartAfterPadding() {
        return layoutManager.j();
    }

    @Override
    public final int getTotalSpace() {
        // Equals getEndAfterPadding() minus getStartAfterPadding(). For example, p 1080, j() 16
        // and k() 16 give 1048.
        return layoutManager.p - layoutManager.j() - layoutManager.k();
    }

    @Override
    public final int getDecoratedMeasurement(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

        RecyclerView.m manager = layoutManager;
        // manager.d(view) plus the left and right margins.
        return manager.d(view) + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
    }

    @Override
    public final void offsetChildren(int i) {
        layoutManager.c(i);
    }

    @Override
    public final int getModeInOther() {
        return layoutManager.n;
    }

    @Override
    public final int getTransformedEndWithDecoration(View view) {
        Rect rect = tmpRect;
        layoutManager.a(view, true, rect);
        return rect.right;
    }

}
