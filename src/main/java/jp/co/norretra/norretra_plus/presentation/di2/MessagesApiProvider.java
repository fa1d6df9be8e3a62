package jp.co.norretra.norretra_plus.presentation.di2;

import app.remote.MessagesApi;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link MessagesApi} from
 * {@link ApplicationModule#provideMessagesApi(Retrofit)}.
 */
public final  class MessagesApiProvider implements Provider<MessagesApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Retrofit is taken as a Provider and fetched on every get.
   */
  public MessagesApiProvider(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Only forwards to the constructor and does no null checks on module or retrofitProvider.
   */
  public static MessagesApiProvider create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new MessagesApiProvider(module, retrofitProvider);
  }

  /**
   * A null from provideMessagesApi throws NullPointerException here.
   */
  public static MessagesApi provideMessagesApi(ApplicationModule instance, Retrofit retrofit) {
    MessagesApi result = instance.provideMessagesApi(retrofit);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MessagesApi get() {
    // get and the static method share the same null check, so a null from the module fails the
    // same way on either path.
    return provideMessagesApi(module, retrofitProvider.get());
  }
}
