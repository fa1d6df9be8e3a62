package app.article.loading;

import app.provider.a;

public final class LeadingAdXListLoaderFactory implements a<LeadingAdXListLoader> {
  /**
   * Returns a fresh loader. Set items with withItems before subscribing.
   */
  public static LeadingAdXListLoader create() {
    return new LeadingAdXListLoader();
  }
}
