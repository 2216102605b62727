/*
 * getCount fixes the positions at 0 to 2, so the default case serves only position 2, the letter
 * page. getItem returns a new fragment each time the adapter asks for one.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The home screen's three pages: the day counter, the timer and the letter.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    public MainPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new DayCountFragment();
            case 1:
                return new ElapsedTimerFragment();
            default:
                return new LetterFragment();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
