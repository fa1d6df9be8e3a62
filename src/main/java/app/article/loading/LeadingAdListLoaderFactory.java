package app.article.loading;

import app.provider.a;

public final class LeadingAdListLoaderFactory implements a<LeadingAdListLoader> {
  /**
   * Returns a fresh loader. Set items with withItems before subscribing.
   */
  public static LeadingAdListLoader create() {
    return new LeadingAdListLoader();
  }
}
