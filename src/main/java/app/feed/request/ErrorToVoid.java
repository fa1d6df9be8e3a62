package app.feed.request;

import app.news.reader.core.domain.AccountAdResponse;

import k.n.e_2;

/**
 * Turns an ad response error into a null value so the preload can still complete.
 */
public final class ErrorToVoid
    implements e_2<Throwable, AccountAdResponse> {
  public static final ErrorToVoid INSTANCE = new ErrorToVoid();

  private ErrorToVoid() {}

  @Override
  public final AccountAdResponse a(Throwable throwable) {
    return null;
  }
}
