package app.article.loading;

import app.news.store.RetryPolicy;
import app.provider.a;

/**
 * Each get() builds a new NativeAdLoadTask bound to the RetryPolicy the source returns at that
 * moment.
 */
public final class NativeAdLoadTaskProvider implements a<NativeAdLoadTask> {
  private final a<RetryPolicy> source;

  public NativeAdLoadTaskProvider(a<RetryPolicy> source) {
    this.source = source;
  }

  public static NativeAdLoadTaskProvider create(a<RetryPolicy> source) {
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
