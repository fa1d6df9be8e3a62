package app.page.loader;

import app.news.store.RemoteConfigSource;

public final class WriteFlagLoaderFactory {
  /**
   * Returns a new loader per call. The caller sets its key with withKey.
   */
  public static WriteFlagLoader create(RemoteConfigSource remoteConfig) {
    return new WriteFlagLoader(remoteConfig);
  }
}
