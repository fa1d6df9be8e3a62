/*
 * Resolves one NativeAdPool per role at each get and hands them, by position, to combine, which
 * calls the AdLoadCoordinator constructor. Nothing is cached, so whether coordinators share a pool
 * depends on how each wrapped provider is scoped.
 */
package app.article.loading;

import app.news.store.NativeAdPool;
import javax.inject.Provider;

/**
 * Builds an AdLoadCoordinator from five NativeAdPool sources. Every get() makes a new coordinator.
 */
public final class AdLoadCoordinatorProvider implements Provider<AdLoadCoordinator> {
  /**
   * The five provider fields are set once in the constructor and read only in get, in the same
   * order as the coordinator's parameters.
   */
  private final Provider<NativeAdPool> primarySourceProvider;

  private final Provider<NativeAdPool> cachedSourceProvider;

  private final Provider<NativeAdPool> fallbackSourceProvider;

  private final Provider<NativeAdPool> backupSourceProvider;

  private final Provider<NativeAdPool> bannerSourceProvider;

  public AdLoadCoordinatorProvider(Provider<NativeAdPool> primarySourceProvider,
      Provider<NativeAdPool> cachedSourceProvider, Provider<NativeAdPool> fallbackSourceProvider,
      Provider<NativeAdPool> backupSourceProvider, Provider<NativeAdPool> bannerSourceProvider) {
    this.primarySourceProvider = primarySourceProvider;
    this.cachedSourceProvider = cachedSourceProvider;
    this.fallbackSourceProvider = fallbackSourceProvider;
    this.backupSourceProvider = backupSourceProvider;
    this.bannerSourceProvider = bannerSourceProvider;
  }

  /**
   * Argument order matters. All five have the same type, so a swap still compiles but hands the
   * coordinator the wrong pool.
   */
  public static AdLoadCoordinatorProvider create(Provider<NativeAdPool> primarySourceProvider,
      Provider<NativeAdPool> cachedSourceProvider, Provider<NativeAdPool> fallbackSourceProvider,
      Provider<NativeAdPool> backupSourceProvider, Provider<NativeAdPool> bannerSourceProvider) {
    return new AdLoadCoordinatorProvider(primarySourceProvider, cachedSourceProvider, fallbackSourceProvider, backupSourceProvider, bannerSourceProvider);
  }

  /**
   * Lets code that already holds concrete pools build a coordinator without providers; the
   * parameters follow primary, cached, fallback, backup, banner.
   */
  public static AdLoadCoordinator combine(NativeAdPool primarySource, NativeAdPool cachedSource,
      NativeAdPool fallbackSource, NativeAdPool backupSource, NativeAdPool bannerSource) {
    return new AdLoadCoordinator(primarySource, cachedSource, fallbackSource, backupSource, bannerSource);
  }

  @Override
  public AdLoadCoordinator get() {
    // Java evaluates these arguments left to right, so the providers are asked in role order, and
    // a provider that throws stops the later ones from being called.
    return combine(primarySourceProvider.get(), cachedSourceProvider.get(), fallbackSourceProvider.get(), backupSourceProvider.get(), bannerSourceProvider.get());
  }
}
