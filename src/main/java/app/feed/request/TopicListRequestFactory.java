package app.feed.request;

import app.news.reader.core.domain.repository.FeedRepository;

import app.provider.a;

/**
 * Creates a request with no topic, so it lists all articles unless setTopic is called.
 */
public final class TopicListRequestFactory implements a<TopicListRequest> {
  public static TopicListRequest create(FeedRepository repository) {
    return new TopicListRequest(repository);
  }
}
