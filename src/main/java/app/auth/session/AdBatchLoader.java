package app.auth.session;

import com.google.android.gms.ads.nativead.b_2;

import app.auth.session.profile.ads.AdSourceSelector;
import app.news.store.RetryPolicy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import k.d_2;

public class AdBatchLoader implements RetryPolicy {
    private final AdSourceSelector source;
    /**
     * Set on either failure or completion and never reset, so isLoaded reports that a batch ended,
     * not that it succeeded.
     */
    private boolean done;

    public AdBatchLoader(AdSourceSelector source) {
        this.source = source;
    }

    // Loads the given number of ads together with a ten-second timeout; errors are swallowed.
    @Override
    public d_2<Void> scrollTo(int x) {
        List<d_2<b_2>> list = new ArrayList<>();
        // A count of zero or less starts no loads. Each load goes through loadFiltered, so the ads
        // also reach the queue.
        for (int i = 0; i<x; ++i){
            list.add(loadAd());
        }
        // The combiner ignores the loaded ads and returns null; only the end of the batch matters
        // here.
        return d_2.T(list, new k.n.j_2<Void>() {
                    @Override
                    public Void a(Object... args) {
                        return null;
                    }
                })
                .J(10, TimeUnit.SECONDS)
                .f(this::onFailure)
                .d(this::onFinished)
                .y(SilentErrorHandler.instance);
    }

    @Override
    public int getCount() {
        return source.getCached().count();
    }

    private void onFailure(Throwable throwable) {
        done = true;
    }

    @Override
    public d_2<b_2> loadAd() {
        return source.getLoader().loadFiltered();
    }

    @Override
    public d_2<b_2> loadAdOrNull() {
        return source.select()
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
