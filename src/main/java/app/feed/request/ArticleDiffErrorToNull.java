package app.feed.request;

import app.news.model.ArticleDiffCollection;

import rx.functions.Func1;

/**
 * Turns an article diff error into a null value so the preload can still complete.
 */
public final class ArticleDiffErrorToNull
    implements Func1<Throwable, ArticleDiffCollection> {
  /**
   * Stateless, so one shared instance serves every caller.
   */
  public static final ArticleDiffErrorToNull INSTANCE = new ArticleDiffErrorToNull();

  private ArticleDiffErrorToNull() {}

  @Override
  public final ArticleDiffCollection call(Throwable throwable) {
    // The error itself is dropped, so code downstream must handle a null diff.
    return null;
  }
}
