package jp.co.norretra.norretra_plus.presentation.di2;

import app.remote.ChannelApi;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link ChannelApi} from
 * {@link ApplicationModule#provideCommentService(Retrofit)}.
 */
public final  class DatabaseProvider implements Provider<ChannelApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DatabaseProvider(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static DatabaseProvider create(ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new DatabaseProvider(module, retrofitProvider);
  }

  /**
   * Despite the name, no database is involved; it returns ChannelApi from provideCommentService
   * given Retrofit, and a null result throws NullPointerException.
   */
  public static ChannelApi provideDatabase(ApplicationModule instance, Retrofit retrofit) {
    ChannelApi result = instance.provideCommentService(retrofit);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChannelApi get() {
    return provideDatabase(module, retrofitProvider.get());
  }
}
