package app.feed.request;

import app.news.store.FeedRepository;

/**
 * Creates a request with no topic, so it lists all articles unless setTopic is called.
 */
public final class TopicListRequestFactory {
  public static TopicListRequest create(FeedRepository repository) {
    return new TopicListRequest(repository);
  }
}
