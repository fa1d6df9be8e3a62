// Stand-in for ksoichiro observablescrollview's CacheFragmentStatePagerAdapter (the served AAR is
// built on the old support library; this one is on androidx): a FragmentStatePagerAdapter that
// keeps the fragment of each live page so it can be looked up by position.
package com.github.ksoichiro.android.observablescrollview;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Subclasses build pages in createItem; getItemAt returns the page's fragment while the pager
 * holds it.
 */
public abstract class CacheFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private final SparseArray<Fragment> pages = new SparseArray<>();

    public CacheFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (item instanceof Fragment) {
            pages.put(position, (Fragment) item);
        }
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        pages.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        return createItem(position);
    }

    /**
     * The fragment of the page at position, or null if that page is not instantiated.
     */
    public Fragment getItemAt(int position) {
        return pages.get(position);
    }

    /**
     * Builds a new fragment for the page at position.
     */
    protected abstract Fragment createItem(int position);
}
