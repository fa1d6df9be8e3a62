/*
 * On each get, takes an ItemListLoader from its provider, passes it through
 * ApplicationModule.bindArticleFeed and null-checks the result to supply an ArticleFeed at
 * application level.
 */
package jp.co.norretra.norretra_plus.presentation.di2;

import app.auth.session.ItemListLoader;
import app.news.store.ArticleFeed;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link ArticleFeed} from
 * {@link ApplicationModule#bindArticleFeed(ItemListLoader)}.
 */
public final  class ArticleFeedProvider implements Provider<ArticleFeed> {
  private final ApplicationModule module;

  private final Provider<ItemListLoader> loaderProvider;

  public ArticleFeedProvider(
      ApplicationModule module, Provider<ItemListLoader> loaderProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
  }

  public static ArticleFeedProvider create(
      ApplicationModule module, Provider<ItemListLoader> loaderProvider) {
    return new ArticleFeedProvider(module, loaderProvider);
  }

  /**
   * Returns ArticleFeed from bindArticleFeed given the loader; a null
   * result throws NullPointerException.
   */
  public static ArticleFeed provideArticleFeed(ApplicationModule instance, ItemListLoader loader) {
    ArticleFeed result = instance.bindArticleFeed(loader);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ArticleFeed get() {
    // The loader is requested before the module is called, so a failure in the loader provider
    // surfaces here, not in bindArticleFeed.
    return provideArticleFeed(module, loaderProvider.get());
  }
}
