package app.feed.request;

import app.news.model.TopicDiffCollection;

import rx.functions.Func1;

/**
 * Turns a topic diff error into a null value so the preload can still complete.
 */
public final class TopicDiffErrorToNull
    implements Func1<Throwable, TopicDiffCollection> {
  /**
   * Stateless, so one shared instance serves every caller.
   */
  public static final TopicDiffErrorToNull INSTANCE = new TopicDiffErrorToNull();

  private TopicDiffErrorToNull() {}

  @Override
  public final TopicDiffCollection call(Throwable throwable) {
    // The error itself is dropped, so code downstream must handle a null diff.
    return null;
  }
}
