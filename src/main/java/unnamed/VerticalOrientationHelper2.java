package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class VerticalOrientationHelper2 extends OrientationHelperBase {
    public VerticalOrientationHelper2(RecyclerView.m layoutManager) {
        super(layoutManager, null);
    }

    @Override
    public int getEnd() {
        return this.layoutManager.q;
    }

    @Override
    public void offsetChildren(int offset) {
        this.layoutManager.d(offset);
    }

    @Override
    public int getDecoratedEnd(View view) {
        RecyclerView.m layoutManager = this.layoutManager;
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (layoutManager != null) {
            return view.getBottom() + ((RecyclerView.LayoutParams) view.getLayoutParams()).b.bottom + params.bottomMargin;
        }
        throw null;
    }

    @Override
    public int getEndAfterPadding() {
        RecyclerView.m layoutManager = this.layoutManager;
        return layoutManager.q - layoutManager.i();
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return this.layoutManager.c(view) + params.topMargin + params.bottomMargin;
    }

    @Override
    public int getEndPadding() {
        return this.layoutManager.i();
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return this.layoutManager.d(view) + params.leftMargin + params.rightMargin;
    }

    @Override
    public int getMode() {
        return this.layoutManager.o;
    }

    @Override
    public int getDecoratedStart(View view) {
        RecyclerView.m layoutManager = this.layoutManager;
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (layoutManager != null) {
            return view.getTop() - ((RecyclerView.LayoutParams) view.getLayoutParams()).b.top - params.topMargin;
        }
        throw null;
    }

    @Override
    public int getModeInOther() {
        return this.layoutManager.n;
    }

    @Override
    public int getTransformedEndWithDecoration(View view) {
        this.layoutManager.a(view, true, this.bounds);
        return this.bounds.bottom;
    }

    @Override
    public int getStartAfterPadding() {
        return this.layoutManager.l();
    }

    @Override
    public int getTransformedStartWithDecoration(View view) {
        this.layoutManager.a(view, true, this.bounds);
        return this.bounds.top;
    }

    @Override
    public int getTotalSpace() {
        RecyclerView.m layoutManager = this.layoutManager;
        return (layoutManager.q - layoutManager.l()) - this.layoutManager.i();
    }
}
