package app.article.loading;

public final class LeadingAdXListLoaderFactory {
  /**
   * Returns a fresh loader. Set items with withItems before subscribing.
   */
  public static LeadingAdXListLoader create() {
    return new LeadingAdXListLoader();
  }
}
