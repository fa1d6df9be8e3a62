package app.page.loader;

import k.j_2;

/**
 * Overrides e with an empty body, so every value passed to it is dropped.
 */
public class NoOpSubscriber<T> extends j_2<T> {
    @Override
    public void e(T value) {}
}
