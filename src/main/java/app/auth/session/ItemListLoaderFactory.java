package app.auth.session;

import app.feed.items.ItemLoaderFactory;

/**
 * Provider that builds a new ItemListLoader on every get(), resolving the loader factory at each
 * call.
 */
public final class ItemListLoaderFactory implements d.a.a<ItemListLoader> {
  private final d.a.a<ItemLoaderFactory> provider;

  public ItemListLoaderFactory(d.a.a<ItemLoaderFactory> provider) {
    this.provider = provider;
  }

  @Override
  public ItemListLoader get() {
    return newInstance(provider.get());
  }

  public static ItemListLoaderFactory create(d.a.a<ItemLoaderFactory> provider) {
    return new ItemListLoaderFactory(provider);
  }

  public static ItemListLoader newInstance(ItemLoaderFactory provider) {
    return new ItemListLoader(provider);
  }
}
