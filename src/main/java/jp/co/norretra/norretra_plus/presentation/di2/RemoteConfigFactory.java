package jp.co.norretra.norretra_plus.presentation.di2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigFactory implements Provider<FirebaseRemoteConfig> {
  private final ApplicationModule module;

  public RemoteConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  public static RemoteConfigFactory create(ApplicationModule module) {
    return new RemoteConfigFactory(module);
  }

  /**
   * Each call asks the module again and passes the result through Preconditions.checkNotNull with the message
   * below; this class caches nothing.
   */
  public static FirebaseRemoteConfig provideRemoteConfig(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideRemoteConfig(module);
  }
}
