/*
 * Checked exception with no fields; findSyncedFeed raises it when no synced group has the
 * requested id.
 */
package app.error;

public class FeedNotFoundException extends Exception {
}
