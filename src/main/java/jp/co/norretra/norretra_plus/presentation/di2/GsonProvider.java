/*
 * Supplies the Gson from ApplicationModule.provideGson and throws NullPointerException with a
 * fixed message if the module returns null.
 */
package jp.co.norretra.norretra_plus.presentation.di2;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory which obtains the {@link Gson} instance from {@link ApplicationModule#provideGson()}.
 */
public final  class GsonProvider implements Provider<Gson> {
  private final ApplicationModule module;

  public GsonProvider(ApplicationModule module) {
    this.module = module;
  }

  public static GsonProvider create(ApplicationModule module) {
    return new GsonProvider(module);
  }

  public static Gson provideGson(ApplicationModule instance) {
    Gson result = instance.provideGson();
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Gson get() {
    // Calls the module every time, so whether the same Gson comes back depends on provideGson.
    return provideGson(module);
  }
}
