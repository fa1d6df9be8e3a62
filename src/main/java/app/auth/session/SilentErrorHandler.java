package app.auth.session;

import k.n.e_2;

/** Turns any error into a null result. */
public final class SilentErrorHandler implements e_2 {
  /**
   * It holds no state, so one shared instance serves every caller.
   */
  public static final SilentErrorHandler instance = new SilentErrorHandler();

  private SilentErrorHandler() {
  }

  @Override
  public final Object a(Object object) {
    return null;
  }
}
