package app.feed.request;

import app.news.model.ChangeList;

import rx.functions.Func1;

/**
 * Turns a change list error into a null value so the preload can still complete.
 */
public final class ErrorToNull
    implements Func1<Throwable, ChangeList> {
  public static final ErrorToNull INSTANCE = new ErrorToNull();

  private ErrorToNull() {}

  @Override
  public final ChangeList call(Throwable throwable) {
    return null;
  }
}
