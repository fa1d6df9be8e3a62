package app.article.loading;

import app.news.store.NativeAdPool;
import javax.inject.Provider;

/**
 * Each get() builds a new NativeAdLoadTask bound to the NativeAdPool the source returns at that
 * moment.
 */
public final class NativeAdLoadTaskProvider implements Provider<NativeAdLoadTask> {
  private final Provider<NativeAdPool> source;

  public NativeAdLoadTaskProvider(Provider<NativeAdPool> source) {
    this.source = source;
  }

  public static NativeAdLoadTaskProvider create(Provider<NativeAdPool> source) {
    return new NativeAdLoadTaskProvider(source);
  }

  public static NativeAdLoadTask createTask(NativeAdPool source) {
    return new NativeAdLoadTask(source);
  }

  @Override
  public NativeAdLoadTask get() {
    return createTask(source.get());
  }
}
