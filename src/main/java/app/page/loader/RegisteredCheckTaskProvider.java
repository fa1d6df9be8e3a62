package app.page.loader;

import app.news.store.AccountStore;

/**
 * Exposes the package-private task constructor to code outside this package.
 */
public final class RegisteredCheckTaskProvider {
  /**
   * Builds a new RegisteredCheckTask on every call. Nothing is shared between calls.
   */
  public static RegisteredCheckTask create(AccountStore dataSource) {
    return new RegisteredCheckTask(dataSource);
  }
}
