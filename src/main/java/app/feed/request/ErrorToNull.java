package app.feed.request;

import app.news.reader.core.domain.ChangeList;

import k.n.e_2;

/**
 * Turns a change list error into a null value so the preload can still complete.
 */
public final class ErrorToNull
    implements e_2<Throwable, ChangeList> {
  public static final ErrorToNull INSTANCE = new ErrorToNull();

  private ErrorToNull() {}

  @Override
  public final ChangeList a(Throwable throwable) {
    return null;
  }
}
