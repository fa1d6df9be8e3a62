package app.auth.session.profile.ads;

import com.google.android.gms.ads.nativead.b_2;

import app.ad.queue.AdQueue;
import k.d_2;

/**
 * Reads from the shared queue; count reports the queue size without loading an ad.
 */
public class CachedAdSource implements AdSource {
    private final AdQueue source;

    CachedAdSource(AdQueue source) {
        this.source = source;
    }

    @Override
    public d_2<b_2> load() {
        return source.get();
    }

    public int count() {
        return source.size();
    }
}
