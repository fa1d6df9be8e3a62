package app.feed.request;

import android.text.TextUtils;

import app.news.reader.core.domain.Article;
import app.news.reader.core.domain.request.BaseRequest;
import app.news.reader.core.domain.repository.FeedRepository;

import k.d_2;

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
    protected d_2<List<Article>> execute() {
        if (TextUtils.isEmpty(topic)) {
            return repository.getArticles();
        } else {
            return repository.getArticlesByTopic(topic);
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
