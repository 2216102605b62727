package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;
import com.tbuonomo.viewpagerdotsindicator.R;

/**
 * Reports a ViewPager's scrolling to a DotsIndicator, which widens and colours the dots between
 * the two pages.
 */
public class DotsIndicatorPageListener extends DotsPageChangeListener {
    public final DotsIndicator indicator;
    private final OnPageChangeListenerHelper dotsListener;

    public DotsIndicatorPageListener(DotsIndicator indicator) {
        this.indicator = indicator;
        this.dotsListener = indicator.buildOnPageChangedListener();
    }

    /** Gives the page's dot back its plain width, which equals its height. */
    public final void resetDot(int page) {
        View dot = ((ViewGroup) indicator.getChildAt(0)).getChildAt(page).findViewById(R.id.dot);
        indicator.setWidth(dot, dot.getLayoutParams().height);
    }

    @Override
    public void onIndicatorScrolled(int fromPage, int toPage, float offset) {
        // The indicator draws fromPage to fromPage + 1 and skips the step past the last dot.
        dotsListener.onPageScrolled(fromPage, offset);
    }
}
