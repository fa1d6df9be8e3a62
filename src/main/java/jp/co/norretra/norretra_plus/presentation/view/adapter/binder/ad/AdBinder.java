/*
 * Base class for ad cells in a RecyclerBinder list. It fixes each binder to an Activity and a
 * ViewType, and holds a requester, a loader and a click listener that callers inject through
 * setters after construction. The fields are package-private, so subclasses here read them
 * directly, and any of them may stay null.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ad;

import android.app.Activity;

import jp.satorufujiwara.binder.recycler.RecyclerBinder;

import jp.co.norretra.norretra_plus.presentation.listener.AdLoader;
import jp.co.norretra.norretra_plus.presentation.listener.AdClickListener;
import jp.co.norretra.norretra_plus.presentation.listener.AdRequester;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;

abstract class AdBinder extends RecyclerBinder<ViewType> {

    AdRequester adRequester;

    /**
     * Subclasses check this for null before calling it, so leaving it unset just ignores clicks.
     */
    AdClickListener clickListener;

    AdLoader adLoader;

    AdBinder(Activity activity, ViewType viewType) {
        super(activity, viewType);
    }

    public void setAdRequester(AdRequester adRequester) {
        this.adRequester = adRequester;
    }

    public void setAdLoader(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    public void setClickListener(AdClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
