/*
 * Singleton provider whose instance the JVM builds when Holder is first touched through
 * instance(). Each get() or create() call returns a new SecondSlotBannerListLoader.
 */
package app.article.loading;

import javax.inject.Provider;

public final class SecondSlotBannerListLoaderProvider implements Provider<SecondSlotBannerListLoader> {
  private static final class Holder {
    private static final SecondSlotBannerListLoaderProvider INSTANCE = new SecondSlotBannerListLoaderProvider();
  }

  public static SecondSlotBannerListLoaderProvider instance() {
    return Holder.INSTANCE;
  }

  public static SecondSlotBannerListLoader create() {
    return new SecondSlotBannerListLoader();
  }

  @Override
  public SecondSlotBannerListLoader get() {
    return create();
  }
}
