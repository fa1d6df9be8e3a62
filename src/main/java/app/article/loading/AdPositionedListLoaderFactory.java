/*
 * Public entry point that builds a new AdPositionedListLoader on each call.
 */
package app.article.loading;

public final class AdPositionedListLoaderFactory {
  public static AdPositionedListLoader create() {
    return new AdPositionedListLoader();
  }
}
