package com.th.supcom.hlwyy.tjh.doctor.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of a fixed list of fragments. The pager reports each page switch to the fragments through
 * setUserVisibleHint, which BaseFragment turns into onFragmentVisibleChange.
 */
public class MyViewPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragments;

    public MyViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
