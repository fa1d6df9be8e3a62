package app.auth.session.profile.ads;

import com.google.android.gms.ads.nativead.b_2;

import app.ad.queue.AdQueue;
import app.remote.AdsLoader;
import k.d_2;

public class AdLoader implements AdSource {
    private final AdsLoader loader;
    private final AdQueue source;

    AdLoader(AdQueue source, AdsLoader loader) {
        this.source = source;
        this.loader = loader;
    }


    /**
     * A plain load leaves the queue untouched; only loadFiltered adds results to it.
     */
    @Override
    public d_2<b_2> load() {
        return loader.loadNativeAdResult();
    }

    // Loads an ad and also hands it to the queue.
    public d_2<b_2> loadFiltered() {
        return loader.loadNativeAdResult()
                .g(source::add);
    }
}
