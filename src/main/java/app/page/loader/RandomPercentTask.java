package app.page.loader;

import app.news.store.ArticleInfo;

import java.util.Random;

import k.d_2;
import k.j_2;

public class RandomPercentTask extends BaseRequest<Boolean> {

    private ArticleInfo articleInfo;

    RandomPercentTask(ArticleInfo articleInfo){
        this.articleInfo = articleInfo;
    }

    private void emitRandomPercent(j_2 e){
        final Random random = new Random();
        // nextInt(100) gives 0..99, so getDate acts as a percentage. 30 gives true for draws
        // 0..29, 0 never, 100 or more always. Non-numeric text throws NumberFormatException.
        final int i = random.nextInt(100);
        final int hour = Integer.parseInt(this.articleInfo.getDate());

        e.e(i < hour);
        e.b();
    }

    @Override
    protected d_2<Boolean> createObservable() {
        return d_2.c(
                this::emitRandomPercent
        );
    }
}
