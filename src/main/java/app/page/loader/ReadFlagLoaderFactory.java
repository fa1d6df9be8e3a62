package app.page.loader;

import app.news.store.ArticleInfo;

public final class ReadFlagLoaderFactory {
  /**
   * Returns a new loader per call. The caller sets its key with withKey.
   */
  public static ReadFlagLoader create(ArticleInfo provider) {
    return new ReadFlagLoader(provider);
  }
}
