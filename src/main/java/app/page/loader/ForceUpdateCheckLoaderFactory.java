/*
 * Static factory: each create call builds a new ForceUpdateCheckLoader over the given config.
 */
package app.page.loader;

import app.news.store.RemoteConfigSource;

public final class ForceUpdateCheckLoaderFactory {
  public static ForceUpdateCheckLoader create(RemoteConfigSource remoteConfig) {
    return new ForceUpdateCheckLoader(remoteConfig);
  }
}
