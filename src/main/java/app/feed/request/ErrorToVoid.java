package app.feed.request;

import app.news.model.ChangeCollection;

import rx.functions.Func1;

/**
 * Turns an article diff error into a null value so the preload can still complete.
 */
public final class ErrorToVoid
    implements Func1<Throwable, ChangeCollection> {
  public static final ErrorToVoid INSTANCE = new ErrorToVoid();

  private ErrorToVoid() {}

  @Override
  public final ChangeCollection call(Throwable throwable) {
    return null;
  }
}
