/*
 * On each get, takes a RemoteConfigSourceImpl from its provider, passes it through
 * ActivityModule.bindRemoteConfigSource and null-checks the result to supply a RemoteConfigSource.
 * Because it holds an ActivityModule, each instance is tied to the one activity that module was
 * built with.
 */
package jp.co.norretra.norretra_plus.presentation.di2;

import app.auth.session.RemoteConfigSourceImpl;
import app.news.store.RemoteConfigSource;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link RemoteConfigSource} from
 * {@link ActivityModule#bindRemoteConfigSource(RemoteConfigSourceImpl)}.
 */
public final  class RemoteConfigSourceProvider implements Provider<RemoteConfigSource> {
  private final ActivityModule module;

  private final Provider<RemoteConfigSourceImpl> sourceProvider;

  public RemoteConfigSourceProvider(ActivityModule module, Provider<RemoteConfigSourceImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static RemoteConfigSourceProvider create(
          ActivityModule module, Provider<RemoteConfigSourceImpl> sourceProvider) {
    return new RemoteConfigSourceProvider(module, sourceProvider);
  }

  /**
   * bindRemoteConfigSource returns the RemoteConfigSourceImpl itself as the RemoteConfigSource; the check
   * trips only if the RemoteConfigSourceImpl provider gives null.
   */
  public static RemoteConfigSource provideRemoteConfigSource(ActivityModule instance, RemoteConfigSourceImpl source) {
    RemoteConfigSource result = instance.bindRemoteConfigSource(source);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RemoteConfigSource get() {
    // Calls the source provider again on every get; the module step changes only the static type.
    return provideRemoteConfigSource(module, sourceProvider.get());
  }
}
