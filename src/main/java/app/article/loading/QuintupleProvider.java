package app.article.loading;

import app.news.store.RetryPolicy;
import app.provider.a;

/**
 * Builds an AdLoadCoordinator from five RetryPolicy sources. Every get() makes a new coordinator.
 */
public final class QuintupleProvider implements a<AdLoadCoordinator> {
  private final a<RetryPolicy> firstProvider;

  private final a<RetryPolicy> secondProvider;

  private final a<RetryPolicy> thirdProvider;

  private final a<RetryPolicy> fourthProvider;

  private final a<RetryPolicy> fifthProvider;

  public QuintupleProvider(a<RetryPolicy> firstProvider,
      a<RetryPolicy> secondProvider, a<RetryPolicy> thirdProvider,
      a<RetryPolicy> fourthProvider, a<RetryPolicy> fifthProvider) {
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
  public static QuintupleProvider create(a<RetryPolicy> firstProvider,
      a<RetryPolicy> secondProvider, a<RetryPolicy> thirdProvider,
      a<RetryPolicy> fourthProvider, a<RetryPolicy> fifthProvider) {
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
