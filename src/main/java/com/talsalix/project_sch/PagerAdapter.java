/*
 * Supplies the two tabs of the schedule screen's ViewPager. It builds a new
 * DependencyDetailsFragment for page 0 and a new WbsActRelationFragment for page 1, and takes each
 * title from the same index in tabTitles.
 */
package com.talsalix.project_sch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class PagerAdapter extends FragmentStatePagerAdapter {

    int mNumOfTabs;
    /**
     * The order of this array must match the cases in getItem, because both are indexed by the
     * same page position.
     */
    private String tabTitles[] = new String[]{"Dependency Details", "WBS Activities Relation"};

    public PagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {

            case 0:
                DependencyDetailsFragment tab1 = new DependencyDetailsFragment();
                return tab1;
            case 1:
                WbsActRelationFragment tab2 = new WbsActRelationFragment();
                return tab2;
            default:
                return null;
        }
    }




    @Override
    public int getCount() {
        // The page count is the length of the title array, so the positions passed to getItem and
        // getPageTitle stay at 0 and 1.
        return tabTitles.length;
    }
}
