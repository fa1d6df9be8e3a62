package app.page.loader;

import app.news.store.RemoteConfigSource;

import java.util.Random;

import rx.Observable;
import rx.Subscriber;

public class RandomPercentTask extends BaseRequest<Boolean> {

    private RemoteConfigSource remoteConfig;

    RandomPercentTask(RemoteConfigSource remoteConfig){
        this.remoteConfig = remoteConfig;
    }

    private void emitRandomPercent(Subscriber e){
        final Random random = new Random();
        // nextInt(100) gives 0..99, so getB5BannerRatio acts as a percentage. 30 gives true for draws
        // 0..29, 0 never, 100 or more always. Non-numeric text throws NumberFormatException.
        final int i = random.nextInt(100);
        final int percent = Integer.parseInt(this.remoteConfig.getB5BannerRatio());

        e.onNext(i < percent);
        e.onCompleted();
    }

    @Override
    protected Observable<Boolean> createObservable() {
        return Observable.create(
                this::emitRandomPercent
        );
    }
}
