package app.article.loading;

import app.news.store.RetryPolicy;

import com.google.android.gms.ads.nativead.NativeAd;

import k.n.e_2;

public final class OnAdLoadedCallback implements e_2 {

    public final NativeAdLoadTask owner;
    public final RetryPolicy adData;

    public OnAdLoadedCallback(final NativeAdLoadTask owner, final RetryPolicy adData) {
        this.owner = owner;
        this.adData = adData;
    }

    @Override
    public final Object a(Object t) {
        NativeAd ad = (NativeAd) t;
        this.owner.prefetchAndReturn(this.adData, ad);
        return ad;
    }
}
