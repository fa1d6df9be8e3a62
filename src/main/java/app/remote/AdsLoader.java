/*
 * Loads one Google native ad for the given ad unit and exposes it as an Observable. The
 * constructor prepares a request and options that each load reuses. Each subscription builds a new
 * AdLoader and starts a request, and the ad handed to forNativeAd is emitted before the stream
 * completes.
 */
package app.remote;

import android.content.Context;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import rx.Observable;
import rx.Subscriber;

public class AdsLoader {
    private String adUnitId;
    private AdRequest adRequest;
    private NativeAdOptions nativeAdOptions;
    private Context context;


    public AdsLoader(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        this.adRequest = new AdRequest.Builder().build();
        // With false, the SDK loads the image assets itself instead of returning only their URLs.
        this.nativeAdOptions = new NativeAdOptions.Builder().setReturnUrlsForImageAssets(false).build();
    }

    private void loadNativeAd(final Subscriber<? super NativeAd> subscriber) {
        AdLoader loader = new AdLoader.Builder(context, adUnitId)
                .forNativeAd(nativeAd -> {
                    subscriber.onNext(nativeAd);
                    subscriber.onCompleted();
                })
                .withAdListener(new AdListener() {
                })
                .withNativeAdOptions(nativeAdOptions)
                .build();

        // The request starts when a subscriber subscribes, and the ad arrives later through the
        // forNativeAd callback.
        loader.loadAd(adRequest);
    }

    public Observable<NativeAd> loadNativeAdResult() {
        return Observable.<NativeAd>create(this::loadNativeAd);
    }
}
