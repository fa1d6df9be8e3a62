/*
 * Public entry point that builds a new AdInsertingListLoader on each call.
 */
package app.article.loading;

public final class AdInsertingListLoaderFactory {
  public static AdInsertingListLoader create() {
    return new AdInsertingListLoader();
  }
}
