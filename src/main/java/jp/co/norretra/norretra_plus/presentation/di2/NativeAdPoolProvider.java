/*
 * On each get, takes a Context and a ConcurrentAdQueue from their providers, passes both to
 * ApplicationModule.provideNativeAdPool and null-checks the result to supply a NativeAdPool. The
 * static provideNativeAdPool serves callers that already hold both inputs.
 */
package jp.co.norretra.norretra_plus.presentation.di2;

import android.content.Context;

import app.ad.queue.ConcurrentAdQueue;
import app.news.store.NativeAdPool;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link NativeAdPool} from
 * {@link ApplicationModule#provideNativeAdPool(Context, ConcurrentAdQueue)}.
 */
public final  class NativeAdPoolProvider implements Provider<NativeAdPool> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Gives the queue that is handed to the pool, and is asked again on every get.
   */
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
   * Returns the NativeAdPool from provideNativeAdPool; a null result throws
   * NullPointerException.
   */
  public static NativeAdPool provideNativeAdPool(
      ApplicationModule instance, Context context, ConcurrentAdQueue queue) {
    NativeAdPool result = instance.provideNativeAdPool(context, queue);

    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");

  }

  @Override
  public NativeAdPool get() {
    // Java evaluates arguments left to right, so the context provider is called before the queue
    // provider. If either throws, the module is never called.
    return provideNativeAdPool(module, contextProvider.get(), queueProvider.get());
  }
}
