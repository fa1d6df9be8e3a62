/*
 * Provider that builds a new ItemListLoader on each get(), resolving the
 * ArticleListByUrlLoaderFactory at that call. newInstance is the static path for a factory that is
 * already resolved, and create wraps a provider.
 */
package app.auth.session;

import javax.inject.Provider;

import app.feed.items.ArticleListByUrlLoaderFactory;

public final class ItemListLoaderFactory implements Provider<ItemListLoader> {
  private final Provider<ArticleListByUrlLoaderFactory> provider;

  public ItemListLoaderFactory(Provider<ArticleListByUrlLoaderFactory> provider) {
    this.provider = provider;
  }

  @Override
  public ItemListLoader get() {
    return newInstance(provider.get());
  }

  public static ItemListLoaderFactory create(Provider<ArticleListByUrlLoaderFactory> provider) {
    return new ItemListLoaderFactory(provider);
  }

  public static ItemListLoader newInstance(ArticleListByUrlLoaderFactory loaderFactory) {
    return new ItemListLoader(loaderFactory);
  }
}
