package app.page.loader;

import app.news.store.ArticleInfo;

public final class WriteFlagLoaderFactory {
  /**
   * Returns a new loader per call. The caller sets its key with withKey.
   */
  public static WriteFlagLoader create(ArticleInfo provider) {
    return new WriteFlagLoader(provider);
  }
}
