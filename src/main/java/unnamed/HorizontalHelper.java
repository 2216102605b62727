/*
 * Answers an orientation helper's questions for the horizontal axis of a RecyclerView layout
 * manager: start and end are the left and right edges, measurement is width, and the other axis is
 * height. Every value is read live from the layout manager and the child's
 * RecyclerView.LayoutParams, so results follow the latest layout pass. The decorated edge and
 * measurement methods add item decorations and margins; the transformed variants use the manager's
 * transformed bounding box instead.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalHelper extends OrientationHelperBase {
    public HorizontalHelper(RecyclerView.LayoutManager manager) {

        super(manager, null);
    }

    @Override
    public final int getDecoratedMeasurementInOther(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

        RecyclerView.LayoutManager manager = layoutManager;
        // The decorated measured height plus the top and bottom margins.
        return manager.getDecoratedMeasuredHeight(view) + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
    }

    @Override
    public final int getEndPadding() {
        // Right padding only; the left side comes from getStartAfterPadding.
        return layoutManager.getPaddingRight();
    }

    @Override
    public final int getDecoratedStart(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

        // Outer left edge. For example, left 100, left decoration 8 and margin 4 give 88.
        return view.getLeft() - layoutManager.getLeftDecorationWidth(view) - marginLayoutParams.leftMargin;
    }

    @Override
    public final int getMode() {
        // The width MeasureSpec mode; getModeInOther gives the height mode.
        return layoutManager.getWidthMode();
    }

    @Override
    public final int getEnd() {
        // Full width including right padding, unlike getEndAfterPadding.
        return layoutManager.getWidth();
    }

    @Override
    public final int getTransformedStartWithDecoration(View view) {
        // tmpRect is scratch space overwritten by each transformed call, so its left edge is read
        // right away.
        Rect rect = tmpRect;
        layoutManager.getTransformedBoundingBox(view, true, rect);
        return rect.left;
    }

    @Override
    public final int getEndAfterPadding() {
        RecyclerView.LayoutManager manager = layoutManager;
        // For example, width 1080 and right padding 16 give 1064.
        return manager.getWidth() - manager.getPaddingRight();
    }

    @Override
    public final int getDecoratedEnd(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

        // Outer right edge. For example, right 200, right decoration 8 and margin 4 give 212.
        return view.getRight() + layoutManager.getRightDecorationWidth(view) + marginLayoutParams.rightMargin;
    }

    @Override
    public final int getStartAfterPadding() {
        return layoutManager.getPaddingLeft();
    }

    @Override
    public final int getTotalSpace() {
        // Equals getEndAfterPadding() minus getStartAfterPadding(). For example, width 1080,
        // left padding 16 and right padding 16 give 1048.
        return layoutManager.getWidth() - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
    }

    @Override
    public final int getDecoratedMeasurement(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

        RecyclerView.LayoutManager manager = layoutManager;
        // The decorated measured width plus the left and right margins.
        return manager.getDecoratedMeasuredWidth(view) + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
    }

    @Override
    public final void offsetChildren(int i) {
        // Moves each child horizontally by the given pixels; positive values move them right.
        layoutManager.offsetChildrenHorizontal(i);
    }

    @Override
    public final int getModeInOther() {
        return layoutManager.getHeightMode();
    }

    @Override
    public final int getTransformedEndWithDecoration(View view) {
        // Same scratch rect as the start variant; here the right edge of the box with decoration
        // insets included.
        Rect rect = tmpRect;
        layoutManager.getTransformedBoundingBox(view, true, rect);
        return rect.right;
    }

}
