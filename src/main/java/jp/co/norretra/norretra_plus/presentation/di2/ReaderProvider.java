package jp.co.norretra.norretra_plus.presentation.di2;

import app.auth.session.ItemListLoader;
import app.news.store.ArticleFeed;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link ArticleFeed} from
 * {@link ApplicationModule#bindSettingsSource(ItemListLoader)}.
 */
public final  class ReaderProvider implements Provider<ArticleFeed> {
  private final ApplicationModule module;

  private final Provider<ItemListLoader> loaderProvider;

  public ReaderProvider(
      ApplicationModule module, Provider<ItemListLoader> loaderProvider) {
    this.module = module;
    this.loaderProvider = loaderProvider;
  }

  public static ReaderProvider create(
      ApplicationModule module, Provider<ItemListLoader> loaderProvider) {
    return new ReaderProvider(module, loaderProvider);
  }

  /**
   * Despite the name, this returns ArticleFeed from bindSettingsSource given the loader; a null
   * result throws NullPointerException.
   */
  public static ArticleFeed provideReader(ApplicationModule instance, ItemListLoader loader) {
    ArticleFeed result = instance.bindSettingsSource(loader);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ArticleFeed get() {
    return provideReader(module, loaderProvider.get());
  }
}
