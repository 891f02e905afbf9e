/*
 * Supplies the two pages of the landlord house list: the published houses at position 0 and the
 * draft box at position 1. Both fragments are created once in the constructor, and getItem hands
 * back those same instances.
 */
package com.fenralia.ananzu.landlord.houselist;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.fenralia.ananzu.landlord.published.DraftBoxFragmentInjected;
import com.fenralia.ananzu.landlord.published.PublishedHouseListFragment;

import java.util.ArrayList;

public class LandlordPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments = new ArrayList<>();

    public LandlordPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(new PublishedHouseListFragment());
        fragments.add(new DraftBoxFragmentInjected());
    }

    @Override
    public Fragment getItem(int position) {
        // Positions other than 0 or 1 make ArrayList.get throw IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The list is filled in the constructor, so this returns 2.
        return fragments == null ? 0 : fragments.size();
    }

}
