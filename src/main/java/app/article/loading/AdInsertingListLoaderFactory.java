package app.article.loading;

import app.provider.a;

public final class AdInsertingListLoaderFactory implements a<AdInsertingListLoader> {
  /**
   * Returns a fresh loader. Set items with withItems before subscribing.
   */
  public static AdInsertingListLoader create() {
    return new AdInsertingListLoader();
  }
}
