/*
 * Reads ads from the shared AdQueue without loading any; load delegates to queue.get(), and count
 * reports the queue's current size.
 */
package app.auth.session.profile.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ad.queue.AdQueue;
import rx.Observable;

public class CachedAdSource implements AdSource {
    private final AdQueue queue;

    CachedAdSource(AdQueue queue) {
        this.queue = queue;
    }

    @Override
    public Observable<NativeAd> load() {
        return queue.get();
    }

    public int count() {
        return queue.size();
    }
}
