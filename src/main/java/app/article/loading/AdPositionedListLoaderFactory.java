package app.article.loading;

import app.provider.a;

public final class AdPositionedListLoaderFactory implements a<AdPositionedListLoader> {
  /**
   * Returns a fresh loader. Set items and type before subscribing.
   */
  public static AdPositionedListLoader create() {
    return new AdPositionedListLoader();
  }
}
