package jp.co.norretra.norretra_plus.presentation.di2;

import android.content.Context;

import app.ad.queue.ConcurrentAdQueue;
import app.news.store.RetryPolicy;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link RetryPolicy} from
 * {@link ApplicationModule#provideNativeAdPool(Context, ConcurrentAdQueue)}.
 */
public final  class NativeAdPoolProvider implements Provider<RetryPolicy> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConcurrentAdQueue> queueProvider;

  public NativeAdPoolProvider(
          ApplicationModule module,
          Provider<Context> contextProvider,
          Provider<ConcurrentAdQueue> queueProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.queueProvider = queueProvider;
  }

  public static NativeAdPoolProvider create(
          ApplicationModule module,
          Provider<Context> contextProvider,
          Provider<ConcurrentAdQueue> queueProvider) {
    return new NativeAdPoolProvider(module, contextProvider, queueProvider);
  }

  /**
   * Returns the RetryPolicy from provideNativeAdPool; a null result throws
   * NullPointerException.
   */
  public static RetryPolicy provideNativeAdPool(
      ApplicationModule instance, Context context, ConcurrentAdQueue queue) {
    RetryPolicy result = instance.provideNativeAdPool(context, queue);

    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");

  }

  @Override
  public RetryPolicy get() {
    // Context and queue are both fetched from their providers on every get, in that order, before
    // the module is called.
    return provideNativeAdPool(module, contextProvider.get(), queueProvider.get());
  }
}
