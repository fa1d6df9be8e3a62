/*
 * Static helper returning a new LeadingRelatedAdListLoader, built without dependencies, on each
 * call.
 */
package app.article.loading;

public final class LeadingRelatedAdListLoaderFactory {
  public static LeadingRelatedAdListLoader create() {
    return new LeadingRelatedAdListLoader();
  }
}
