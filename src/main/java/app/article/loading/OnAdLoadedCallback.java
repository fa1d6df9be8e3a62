/*
 * Raw Func1 that hands each loaded NativeAd and its pool to owner.prefetchAndReturn, then passes
 * the same ad object on unchanged.
 */
package app.article.loading;

import app.news.store.NativeAdPool;

import com.google.android.gms.ads.nativead.NativeAd;

import rx.functions.Func1;

public final class OnAdLoadedCallback implements Func1 {

    public final NativeAdLoadTask owner;
    public final NativeAdPool source;

    public OnAdLoadedCallback(final NativeAdLoadTask owner, final NativeAdPool source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final Object call(Object t) {
        // An input that is not a NativeAd throws ClassCastException here.
        NativeAd ad = (NativeAd) t;
        this.owner.prefetchAndReturn(this.source, ad);
        return ad;
    }
}
