package app.page.loader;

import rx.Subscriber;

/**
 * Overrides onNext with an empty body, so every value passed to it is dropped; completion and
 * errors are dropped too.
 */
public class NoOpSubscriber<T> extends Subscriber<T> {
    @Override
    public void onNext(T value) {}

    @Override
    public void onCompleted() {}

    @Override
    public void onError(Throwable e) {}
}
