/*
 * Supplies a ChannelApi by passing a Retrofit from retrofitProvider to the module's
 * provideChannelApi. The constructor, create and get all lead to the static provideChannelApi.
 * Nothing is cached, so each get asks both the Retrofit provider and the module again.
 */
package jp.co.norretra.norretra_plus.presentation.di2;

import app.remote.ChannelApi;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link ChannelApi} from
 * {@link ApplicationModule#provideChannelApi(Retrofit)}.
 */
public final  class ChannelApiProvider implements Provider<ChannelApi> {
  private final ApplicationModule module;

  /**
   * Read only inside get, so the Retrofit binding is resolved when a ChannelApi is requested, not
   * when this factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ChannelApiProvider(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ChannelApiProvider create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ChannelApiProvider(module, retrofitProvider);
  }

  /**
   * Returns ChannelApi from provideChannelApi
   * given Retrofit, and a null result throws NullPointerException.
   */
  public static ChannelApi provideChannelApi(ApplicationModule instance, Retrofit retrofit) {
    ChannelApi result = instance.provideChannelApi(retrofit);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChannelApi get() {
    return provideChannelApi(module, retrofitProvider.get());
  }
}
