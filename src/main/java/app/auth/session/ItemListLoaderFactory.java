package app.auth.session;

import javax.inject.Provider;

import app.feed.items.ItemLoaderFactory;

/**
 * Provider that builds a new ItemListLoader on every get(), resolving the loader factory at each
 * call.
 */
public final class ItemListLoaderFactory implements Provider<ItemListLoader> {
  private final Provider<ItemLoaderFactory> provider;

  public ItemListLoaderFactory(Provider<ItemLoaderFactory> provider) {
    this.provider = provider;
  }

  @Override
  public ItemListLoader get() {
    return newInstance(provider.get());
  }

  public static ItemListLoaderFactory create(Provider<ItemLoaderFactory> provider) {
    return new ItemListLoaderFactory(provider);
  }

  public static ItemListLoader newInstance(ItemLoaderFactory loaderFactory) {
    return new ItemListLoader(loaderFactory);
  }
}
