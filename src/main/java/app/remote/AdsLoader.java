package app.remote;

import android.content.Context;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.nativead.b_2;
import com.google.android.gms.ads.nativead.c_2;

import k.d_2;
import k.j_2;

/**
 * Loads native ads through the Google Mobile Ads loader. The request and the options are built
 * once in the constructor and reused for every load, while a new loader is built on each call.
 */
public class AdsLoader {
    private String adUnitId;
    private f_2 adRequest;
    private c_2 nativeAdOptions;
    private Context context;


    public AdsLoader(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        this.adRequest = new f_2.a().c();
        this.nativeAdOptions = new c_2.a().f(false).a();
    }

    private void loadNativeAd(final j_2<? super b_2> singleEmitter) {
        e_2 loader = new e_2.a(context, adUnitId)
                .c(nativeAd -> {
                    singleEmitter.e(nativeAd);
                    singleEmitter.b();
                })
                .e(new com.google.android.gms.ads.c_2() {
                })
                .g(nativeAdOptions)
                .a();

        loader.a(adRequest);
    }

    public d_2<b_2> loadNativeAdResult() {
        return d_2.c(this::loadNativeAd);
    }
}
