package app.page.loader;

import app.news.store.RemoteConfigSource;

public final class ReadFlagLoaderFactory {
  /**
   * Returns a new loader per call. The caller sets its key with withKey.
   */
  public static ReadFlagLoader create(RemoteConfigSource remoteConfig) {
    return new ReadFlagLoader(remoteConfig);
  }
}
