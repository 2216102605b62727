/*
 * Supplies vertical-axis measurements of a RecyclerView LayoutManager's children. Child positions
 * and sizes include item decorations and margins. The usable area's start and end allow for top
 * and bottom padding. The "InOther" measurements use the horizontal axis. Each method reads the
 * layout manager live, so results follow its current height, padding and measure modes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class VerticalHelper extends OrientationHelperBase {
    public VerticalHelper(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager, null);
    }

    @Override
    public int getEnd() {
        return this.layoutManager.getHeight();
    }

    @Override
    public void offsetChildren(int offset) {
        this.layoutManager.offsetChildrenVertical(offset);
    }

    @Override
    public int getDecoratedEnd(View view) {
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        // The cast requires the child's layout params to be RecyclerView.LayoutParams.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (layoutManager != null) {
            // Example: a child whose bottom is 200, with a bottom decoration of 8 and a bottom
            // margin of 4, ends at 212.
            return view.getBottom() + layoutManager.getBottomDecorationHeight(view) + params.bottomMargin;
        }
        throw null;
    }

    @Override
    public int getEndAfterPadding() {
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The decorated measured height already includes decoration insets; both vertical margins
        // are added on top.
        return this.layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    @Override
    public int getEndPadding() {
        return this.layoutManager.getPaddingBottom();
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return this.layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    @Override
    public int getMode() {
        return this.layoutManager.getHeightMode();
    }

    @Override
    public int getDecoratedStart(View view) {
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (layoutManager != null) {
            // Mirror of getDecoratedEnd: top 100, top decoration 8 and top margin 4 give a start
            // of 88.
            return view.getTop() - layoutManager.getTopDecorationHeight(view) - params.topMargin;
        }
        throw null;
    }

    @Override
    public int getModeInOther() {
        return this.layoutManager.getWidthMode();
    }

    @Override
    public int getTransformedEndWithDecoration(View view) {
        // Writes the decorated, transformed bounds into the shared tmpRect. The value must be read
        // before another transformed call overwrites it.
        this.layoutManager.getTransformedBoundingBox(view, true, this.tmpRect);
        return this.tmpRect.bottom;
    }

    @Override
    public int getStartAfterPadding() {
        return this.layoutManager.getPaddingTop();
    }

    @Override
    public int getTransformedStartWithDecoration(View view) {
        this.layoutManager.getTransformedBoundingBox(view, true, this.tmpRect);
        return this.tmpRect.top;
    }

    @Override
    public int getTotalSpace() {
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        // Example: height 1000, top padding 20 and bottom padding 30 leave 950 for content.
        return (layoutManager.getHeight() - layoutManager.getPaddingTop()) - this.layoutManager.getPaddingBottom();
    }
}
