package app.article.loading;

import app.news.store.RetryPolicy;
import javax.inject.Provider;

/**
 * Builds an AdLoadCoordinator from five RetryPolicy sources. Every get() makes a new coordinator.
 */
public final class AdLoadCoordinatorProvider implements Provider<AdLoadCoordinator> {
  private final Provider<RetryPolicy> primarySourceProvider;

  private final Provider<RetryPolicy> cachedSourceProvider;

  private final Provider<RetryPolicy> fallbackSourceProvider;

  private final Provider<RetryPolicy> backupSourceProvider;

  private final Provider<RetryPolicy> bannerSourceProvider;

  public AdLoadCoordinatorProvider(Provider<RetryPolicy> primarySourceProvider,
      Provider<RetryPolicy> cachedSourceProvider, Provider<RetryPolicy> fallbackSourceProvider,
      Provider<RetryPolicy> backupSourceProvider, Provider<RetryPolicy> bannerSourceProvider) {
    this.primarySourceProvider = primarySourceProvider;
    this.cachedSourceProvider = cachedSourceProvider;
    this.fallbackSourceProvider = fallbackSourceProvider;
    this.backupSourceProvider = backupSourceProvider;
    this.bannerSourceProvider = bannerSourceProvider;
  }

  /**
   * Argument order matters. All five have the same type, so a swap still compiles but hands the
   * coordinator the wrong policy.
   */
  public static AdLoadCoordinatorProvider create(Provider<RetryPolicy> primarySourceProvider,
      Provider<RetryPolicy> cachedSourceProvider, Provider<RetryPolicy> fallbackSourceProvider,
      Provider<RetryPolicy> backupSourceProvider, Provider<RetryPolicy> bannerSourceProvider) {
    return new AdLoadCoordinatorProvider(primarySourceProvider, cachedSourceProvider, fallbackSourceProvider, backupSourceProvider, bannerSourceProvider);
  }

  public static AdLoadCoordinator combine(RetryPolicy primarySource, RetryPolicy cachedSource,
      RetryPolicy fallbackSource, RetryPolicy backupSource, RetryPolicy bannerSource) {
    return new AdLoadCoordinator(primarySource, cachedSource, fallbackSource, backupSource, bannerSource);
  }

  @Override
  public AdLoadCoordinator get() {
    // Calls all five providers on every call, first to fifth.
    return combine(primarySourceProvider.get(), cachedSourceProvider.get(), fallbackSourceProvider.get(), backupSourceProvider.get(), bannerSourceProvider.get());
  }
}
