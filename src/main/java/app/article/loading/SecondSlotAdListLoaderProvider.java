/*
 * Provider kept as a lazily built singleton, while every get() still returns a new
 * SecondSlotAdListLoader.
 */
package app.article.loading;

import javax.inject.Provider;

public final class SecondSlotAdListLoaderProvider implements Provider<SecondSlotAdListLoader> {
  /**
   * The JVM creates INSTANCE once, when Holder is initialized on the first instance() call.
   */
  private static final class Holder {
    private static final SecondSlotAdListLoaderProvider INSTANCE = new SecondSlotAdListLoaderProvider();
  }

  public static SecondSlotAdListLoaderProvider instance() {
    return Holder.INSTANCE;
  }

  public static SecondSlotAdListLoader create() {
    return new SecondSlotAdListLoader();
  }

  @Override
  public SecondSlotAdListLoader get() {
    return create();
  }
}
