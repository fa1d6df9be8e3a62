package app.feed.request;

import app.news.reader.core.domain.repository.AccountSource;
import app.news.reader.core.domain.repository.FeedRepository;
import app.news.reader.core.domain.repository.RetryPolicy;

import app.provider.a;

/**
 * Builds preloaders from the three sources passed to create; the constructor is package-private,
 * so callers elsewhere go through this.
 */
public final class FeedPreloaderFactory implements a<FeedPreloader> {
  public static FeedPreloader create(AccountSource accountSource,
      FeedRepository feedRepository, RetryPolicy retryPolicy) {
    return new FeedPreloader(accountSource, feedRepository, retryPolicy);
  }
}
