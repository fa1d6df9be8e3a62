package jp.co.norretra.norretra_plus.presentation.di2;

import app.remote.MessagesApi;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link MessagesApi} from
 * {@link ApplicationModule#provideNotificationService(Retrofit)}.
 */
public final  class ServiceProvider implements Provider<MessagesApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Retrofit is taken as a Provider and fetched on every get.
   */
  public ServiceProvider(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceProvider create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceProvider(module, retrofitProvider);
  }

  /**
   * A null from provideNotificationService throws NullPointerException here.
   */
  public static MessagesApi provideService(ApplicationModule instance, Retrofit retrofit) {
    MessagesApi result = instance.provideNotificationService(retrofit);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MessagesApi get() {
    return provideService(module, retrofitProvider.get());
  }
}
