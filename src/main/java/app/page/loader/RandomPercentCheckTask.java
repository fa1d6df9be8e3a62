/*
 * Emits true at random, with a probability equal to the remote config's JX banner ratio read as a
 * whole percent, then completes. The draw and the config read happen again on each subscription.
 */
package app.page.loader;

import app.news.store.RemoteConfigSource;

import java.util.Random;

import rx.Observable;
import rx.Subscriber;

public class RandomPercentCheckTask extends BaseRequest<Boolean> {

    private RemoteConfigSource remoteConfig;

    RandomPercentCheckTask(RemoteConfigSource remoteConfig){
        this.remoteConfig = remoteConfig;
    }

    private void emitRandomPercentCheck(Subscriber e){
        // A new Random on each run, so draws are independent across subscriptions.
        final Random random = new Random();
        final int i = random.nextInt(100);
        // The same draw as RandomPercentTask, but against getBannerRatioJX. 25 gives true for draws 0..24.
        // Non-numeric text throws NumberFormatException.
        final int percent = Integer.parseInt(this.remoteConfig.getBannerRatioJX());

        e.onNext(i < percent);
        e.onCompleted();
    }

    @Override
    protected Observable<Boolean> createObservable() {
        return Observable.create(
                this::emitRandomPercentCheck
        );
    }
}
