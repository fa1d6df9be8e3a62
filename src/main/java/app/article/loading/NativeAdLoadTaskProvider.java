package app.article.loading;

import app.news.store.RetryPolicy;
import javax.inject.Provider;

/**
 * Each get() builds a new NativeAdLoadTask bound to the RetryPolicy the source returns at that
 * moment.
 */
public final class NativeAdLoadTaskProvider implements Provider<NativeAdLoadTask> {
  private final Provider<RetryPolicy> source;

  public NativeAdLoadTaskProvider(Provider<RetryPolicy> source) {
    this.source = source;
  }

  public static NativeAdLoadTaskProvider create(Provider<RetryPolicy> source) {
    return new NativeAdLoadTaskProvider(source);
  }

  public static NativeAdLoadTask createTask(RetryPolicy source) {
    return new NativeAdLoadTask(source);
  }

  @Override
  public NativeAdLoadTask get() {
    return createTask(source.get());
  }
}
