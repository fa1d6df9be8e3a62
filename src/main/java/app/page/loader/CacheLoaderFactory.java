package app.page.loader;

import app.news.store.AccountStore;

public final class CacheLoaderFactory {
  /**
   * Builds a new TopicStateTask on every call. Nothing is shared between calls.
   */
  public static TopicStateTask create(AccountStore dataSource) {
    return new TopicStateTask(dataSource);
  }
}
