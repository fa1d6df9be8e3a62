/*
 * Checks that read marks written through one tracker are found by a second tracker built later on
 * the same database, and that marking a new id first does not hide the earlier marks.
 */
package app.ad.store;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.cache.db.DataStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The read marks kept in the database, as a new tracker finds them (e.g. after a restart). */
@RunWith(RobolectricTestRunner.class)
public class DbShownAdTrackerTest {

    @Test
    public void aNewTrackerFindsTheStoredMarksEvenWhenItMarksOneFirst() {
        DataStore database = new DataStore(RuntimeEnvironment.getApplication());
        // toBlocking().subscribe() waits for the write to finish before the second tracker is
        // made.
        DbShownAdTrackerFactory.create(database).markRead("a").toBlocking().subscribe();

        DbShownAdTracker tracker = DbShownAdTrackerFactory.create(database);
        tracker.markRead("b").toBlocking().subscribe();

        assertTrue(tracker.isRead("a").toBlocking().single());
        assertTrue(tracker.isRead("b").toBlocking().single());
        // An id that was never marked reads false.
        assertFalse(tracker.isRead("c").toBlocking().single());
    }
}
