package app.provider;

/**
 * A minimal supplier contract: get returns an instance of T.
 */
public interface Provider<T> {
    public T get();
}
