package app.error;

/**
 * Raised by FeedRepositoryImpl when no fetched group has the requested id.
 */
public class FeedNotFoundException extends Exception {
}
