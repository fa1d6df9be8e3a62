package jp.co.norretra.norretra_plus.presentation.di2;

import app.provider.a;

public final class RemoteConfigFactory implements a {
  private final AppModule2 module;

  public RemoteConfigFactory(AppModule2 module) {
    this.module = module;
  }

  public static RemoteConfigFactory create(AppModule2 module) {
    return new RemoteConfigFactory(module);
  }

  /**
   * Each call asks the module again and passes the result through c.a.b_2.c with the message
   * below; this class caches nothing.
   */
  public static com.google.firebase.remoteconfig.i_2 provideRemoteConfig(AppModule2 instance) {
    return c.a.b_2.c(instance.provideRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.google.firebase.remoteconfig.i_2 get() {
    return provideRemoteConfig(module);
  }
}
