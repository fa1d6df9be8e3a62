package app.auth.session;

import rx.functions.Func1;

/** Turns any error into a null result. */
public final class SilentErrorHandler implements Func1 {
  /**
   * It holds no state, so one shared instance serves every caller.
   */
  public static final SilentErrorHandler instance = new SilentErrorHandler();

  private SilentErrorHandler() {
  }

  @Override
  public final Object call(Object object) {
    return null;
  }
}
