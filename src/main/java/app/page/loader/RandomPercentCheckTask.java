package app.page.loader;

import app.news.store.ArticleInfo;

import java.util.Random;

import k.d_2;
import k.j_2;

public class RandomPercentCheckTask extends BaseRequest<Boolean> {

    private ArticleInfo articleInfo;

    RandomPercentCheckTask(ArticleInfo articleInfo){
        this.articleInfo = articleInfo;
    }

    private void emitRandomPercentCheck(j_2 e){
        final Random random = new Random();
        final int i = random.nextInt(100);
        // The same draw as RandomPercentTask, but against getTitle. 25 gives true for draws 0..24.
        // Non-numeric text throws NumberFormatException.
        final int title = Integer.parseInt(this.articleInfo.getTitle());

        e.e(i < title);
        e.b();
    }

    @Override
    protected d_2<Boolean> createObservable() {
        return d_2.c(
                this::emitRandomPercentCheck
        );
    }
}
