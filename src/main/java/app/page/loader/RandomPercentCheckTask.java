package app.page.loader;

import app.news.store.ArticleInfo;

import java.util.Random;

import rx.Observable;
import rx.Subscriber;

public class RandomPercentCheckTask extends BaseRequest<Boolean> {

    private ArticleInfo articleInfo;

    RandomPercentCheckTask(ArticleInfo articleInfo){
        this.articleInfo = articleInfo;
    }

    private void emitRandomPercentCheck(Subscriber e){
        final Random random = new Random();
        final int i = random.nextInt(100);
        // The same draw as RandomPercentTask, but against getTitle. 25 gives true for draws 0..24.
        // Non-numeric text throws NumberFormatException.
        final int title = Integer.parseInt(this.articleInfo.getTitle());

        e.onNext(i < title);
        e.onCompleted();
    }

    @Override
    protected Observable<Boolean> createObservable() {
        return Observable.create(
                this::emitRandomPercentCheck
        );
    }
}
