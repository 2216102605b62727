/*
 * Turns ViewPager scroll callbacks into a from-page, to-page and offset for onIndicatorScrolled,
 * tracking the settled page in currentPage and the last scrolled position in previousPage.
 * Subclasses must be DotsIndicatorPageListener, because onPageScrolled casts this to it to reset
 * dots and read the page count.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public abstract class DotsPageChangeListener implements ViewPager.OnPageChangeListener {
    public int currentPage;
    public int previousPage;

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
        int fromP = currentPage;
        if ((position != fromP) && offset == 0.0f || currentPage < position) {
            DotsIndicatorPageListener listener = (DotsIndicatorPageListener) this;
            listener.resetDot(fromP);
            currentPage = position;
            fromP = position;
        }
        // A jump of more than one page resets the dot and falls back to the last scrolled
        // position.
        if (Math.abs(currentPage - position) > 1) {
            DotsIndicatorPageListener listener = (DotsIndicatorPageListener) this;
            listener.resetDot(fromP);
            currentPage = previousPage;
        }
        int nextPage = -1;
        if (currentPage == position && currentPage + 1 < ((DotsIndicatorPageListener) this).indicator.getPager().getCount()) {
            nextPage = currentPage + 1;
        } else if (currentPage > position) {
            nextPage = fromP;
            fromP = currentPage - 1;
        }
        onIndicatorScrolled(fromP, nextPage, offset);

        previousPage = position;
    }

    @Override
    public final void onPageSelected(int position) {
        currentPage = position;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    public abstract void onIndicatorScrolled(int fromPage, int toPage, float offset);
}
