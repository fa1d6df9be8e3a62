package jp.co.norretra.norretra_plus.presentation.di2;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseAuthFactory implements Provider<FirebaseAuth> {
  private final ApplicationModule module;

  public FirebaseAuthFactory(ApplicationModule module) {
    this.module = module;
  }

  public static FirebaseAuthFactory create(ApplicationModule module) {
    return new FirebaseAuthFactory(module);
  }

  /**
   * Each call asks the module again and passes the result through Preconditions.checkNotNull with the message
   * below; this class keeps no instance of its own.
   */
  public static FirebaseAuth provideFirebaseAuth(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideFirebaseAuth(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseAuth get() {
    return provideFirebaseAuth(module);
  }
}
