/*
 * Holds native ads first in, first out, in a concurrent linked queue; get takes the head only when
 * its Observable is subscribed.
 */
package app.ad.queue;

import app.error.NoAdException;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.concurrent.ConcurrentLinkedQueue;

import rx.Observable;
import rx.Subscriber;

public class ConcurrentAdQueue
    implements AdQueue
{
    private final ConcurrentLinkedQueue<NativeAd> queue;

    ConcurrentAdQueue()
    {
        queue = new ConcurrentLinkedQueue<>();
    }

    private void emitNext(Subscriber<? super NativeAd> emitter)
    {
        // Polling removes the ad. An empty queue yields null, which becomes a NoAdException error
        // rather than an empty completion.
        NativeAd ad = queue.poll();
        if (ad == null)
        {
            emitter.onError(new NoAdException());
        }
        else
        {
            emitter.onNext(ad);
            emitter.onCompleted();
        }
    }

    public void add(NativeAd ad)
    {
        queue.add(ad);
    }

    public boolean hasAds()
    {
        return !queue.isEmpty();
    }

    public Observable<NativeAd> get()
    {
        // Nothing is taken until subscription, and each subscription polls again, so subscribing
        // twice removes two ads.
        return Observable.<NativeAd>create(this::emitNext);
    }

    public int size()
    {
        return queue.size();
    }
}
