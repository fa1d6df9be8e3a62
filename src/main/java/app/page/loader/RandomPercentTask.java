package app.page.loader;

import app.news.store.ArticleInfo;

import java.util.Random;

import rx.Observable;
import rx.Subscriber;

public class RandomPercentTask extends BaseRequest<Boolean> {

    private ArticleInfo articleInfo;

    RandomPercentTask(ArticleInfo articleInfo){
        this.articleInfo = articleInfo;
    }

    private void emitRandomPercent(Subscriber e){
        final Random random = new Random();
        // nextInt(100) gives 0..99, so getDate acts as a percentage. 30 gives true for draws
        // 0..29, 0 never, 100 or more always. Non-numeric text throws NumberFormatException.
        final int i = random.nextInt(100);
        final int hour = Integer.parseInt(this.articleInfo.getDate());

        e.onNext(i < hour);
        e.onCompleted();
    }

    @Override
    protected Observable<Boolean> createObservable() {
        return Observable.create(
                this::emitRandomPercent
        );
    }
}
