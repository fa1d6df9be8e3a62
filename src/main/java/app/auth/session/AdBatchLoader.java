package app.auth.session;

import com.google.android.gms.ads.nativead.NativeAd;

import app.auth.session.profile.ads.AdSourceSelector;
import app.news.store.NativeAdPool;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class AdBatchLoader implements NativeAdPool {
    private final AdSourceSelector selector;
    /**
     * Set on either failure or completion and never reset, so isLoaded reports that a batch ended,
     * not that it succeeded.
     */
    private boolean done;

    public AdBatchLoader(AdSourceSelector selector) {
        this.selector = selector;
    }

    // Loads the given number of ads together with a ten-second timeout; errors are swallowed.
    @Override
    public Observable<Void> loadBatch(int count) {
        List<Observable<NativeAd>> list = new ArrayList<>();
        // A count of zero or less starts no loads. Each load goes through loadAndQueue, so the ads
        // also reach the queue.
        for (int i = 0; i<count; ++i){
            list.add(loadAd());
        }
        // The combiner ignores the loaded ads and returns null; only the end of the batch matters
        // here.
        return Observable.zip(list, new rx.functions.FuncN<Void>() {
                    @Override
                    public Void call(Object... args) {
                        return null;
                    }
                })
                .timeout(10, TimeUnit.SECONDS)
                .doOnError(this::onFailure)
                .doOnCompleted(this::onFinished)
                .onErrorReturn(SilentErrorHandler.instance);
    }

    @Override
    public int getCount() {
        return selector.getCached().count();
    }

    private void onFailure(Throwable throwable) {
        done = true;
    }

    @Override
    public Observable<NativeAd> loadAd() {
        return selector.getLoader().loadAndQueue();
    }

    @Override
    public Observable<NativeAd> loadAdOrNull() {
        return selector.select()
                .load();
    }

    @Override
    public boolean isLoaded() {
        return done;
    }

    private void onFinished() {
        done = true;
    }
}
