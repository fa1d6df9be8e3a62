package app.page.loader;

import app.news.store.ArticleInfo;

import app.provider.a;

public final class WriteFlagLoaderFactory implements a<WriteFlagLoader> {
  /**
   * Returns a new loader per call. The caller sets its key with withKey.
   */
  public static WriteFlagLoader create(ArticleInfo provider) {
    return new WriteFlagLoader(provider);
  }
}
