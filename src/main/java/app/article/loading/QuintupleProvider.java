package app.article.loading;

import app.news.store.RetryPolicy;
import javax.inject.Provider;

/**
 * Builds an AdLoadCoordinator from five RetryPolicy sources. Every get() makes a new coordinator.
 */
public final class QuintupleProvider implements Provider<AdLoadCoordinator> {
  private final Provider<RetryPolicy> firstProvider;

  private final Provider<RetryPolicy> secondProvider;

  private final Provider<RetryPolicy> thirdProvider;

  private final Provider<RetryPolicy> fourthProvider;

  private final Provider<RetryPolicy> fifthProvider;

  public QuintupleProvider(Provider<RetryPolicy> firstProvider,
      Provider<RetryPolicy> secondProvider, Provider<RetryPolicy> thirdProvider,
      Provider<RetryPolicy> fourthProvider, Provider<RetryPolicy> fifthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  /**
   * Argument order matters. All five have the same type, so a swap still compiles but hands the
   * coordinator the wrong policy.
   */
  public static QuintupleProvider create(Provider<RetryPolicy> firstProvider,
      Provider<RetryPolicy> secondProvider, Provider<RetryPolicy> thirdProvider,
      Provider<RetryPolicy> fourthProvider, Provider<RetryPolicy> fifthProvider) {
    return new QuintupleProvider(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  public static AdLoadCoordinator combine(RetryPolicy first, RetryPolicy second,
      RetryPolicy third, RetryPolicy fourth, RetryPolicy fifth) {
    return new AdLoadCoordinator(first, second, third, fourth, fifth);
  }

  @Override
  public AdLoadCoordinator get() {
    // Calls all five providers on every call, first to fifth.
    return combine(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }
}
