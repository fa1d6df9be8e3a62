package app.feed.request;

import android.text.TextUtils;

import app.news.model.Article;
import app.page.loader.BaseRequest;
import app.news.store.FeedRepository;

import rx.Observable;

import java.util.List;

/**
 * With no topic set, or an empty one, this returns all articles; otherwise only that topic's
 * articles.
 */
public class TopicListRequest extends BaseRequest<List<Article>> {

    private final FeedRepository repository;

    private String topic;

    protected TopicListRequest(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    protected Observable<List<Article>> createObservable() {
        if (TextUtils.isEmpty(topic)) {
            return repository.getGeneralArticles();
        } else {
            return repository.getCategoryArticles(topic);
        }
    }

    /**
     * Null or empty is allowed and selects the unfiltered list.
     */
    public TopicListRequest setTopic(String topic) {
        this.topic = topic;
        return this;
    }
}
