/*
 * A pager over a fixed list of fragments: page i is fragments.get(i), and the page count is the
 * size of that list.
 */
package com.mivilio.customer.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * One GoodsPagerFragment a page for DialogGoodsPagerActivity.
 */
public class GoodsPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;

    public GoodsPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is kept by reference, so a change to its size needs notifyDataSetChanged before
        // the pager reads it again.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
