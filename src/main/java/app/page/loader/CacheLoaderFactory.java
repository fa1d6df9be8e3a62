package app.page.loader;

import app.news.store.AccountStore;

import app.provider.a;

public final class CacheLoaderFactory implements a<TopicStateTask> {
  /**
   * Builds a new TopicStateTask on every call. Nothing is shared between calls.
   */
  public static TopicStateTask create(AccountStore dataSource) {
    return new TopicStateTask(dataSource);
  }
}
