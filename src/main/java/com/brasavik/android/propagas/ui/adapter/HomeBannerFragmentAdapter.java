/*
 * Feeds a view pager one BannerImageFragment per banner. When the list is null, the page count
 * falls back to the length of CONTENT, which is one, so getItem(0) still returns a default
 * fragment.
 */
package com.brasavik.android.propagas.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.brasavik.android.propagas.model.Banner;
import com.brasavik.android.propagas.ui.fragment.BannerImageFragment;
import com.propagas.app.android.R;

import java.util.List;

public class HomeBannerFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Only its length is read, as the page count when no banner list was given.
     */
    protected static final int[] CONTENT = new int[] { R.drawable.offert_bg };

    private int mCount = CONTENT.length;

    private List<Banner> banners;

    public HomeBannerFragmentAdapter(FragmentManager fm, List<Banner> banners) {
        super(fm);

        this.banners = banners;
    }

    @Override
    public Fragment getItem(int position) {
        // A non-null but empty list gives a count of 0, so in practice the default fragment is
        // built only when banners is null.
        if (banners != null && banners.size() > 0) {
            return BannerImageFragment.newInstance(banners.get(position));
        } else {
            return new BannerImageFragment();
        }
    }

    @Override
    public int getCount() {
        return banners != null ? banners.size() : mCount;
    }

}
