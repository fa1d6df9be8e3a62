/*
 * Public entry point that builds a new LeadingAdListLoader on each call.
 */
package app.article.loading;

public final class LeadingAdListLoaderFactory {
  public static LeadingAdListLoader create() {
    return new LeadingAdListLoader();
  }
}
