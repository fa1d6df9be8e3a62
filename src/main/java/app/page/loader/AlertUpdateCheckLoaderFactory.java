/*
 * Static factory: each create call builds a new AlertUpdateCheckLoader over the given config.
 */
package app.page.loader;

import app.news.store.RemoteConfigSource;

public final class AlertUpdateCheckLoaderFactory {
  public static AlertUpdateCheckLoader create(RemoteConfigSource remoteConfig) {
    return new AlertUpdateCheckLoader(remoteConfig);
  }
}
