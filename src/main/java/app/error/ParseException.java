package app.error;

/**
 * Raised by SettingsRepositoryImpl when no fetched group has the requested id.
 */
public class ParseException extends Exception {
}
