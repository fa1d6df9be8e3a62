/*
 * Checks the session id that AccountStoreImpl keeps through Settings on a private preferences
 * file. The first read creates a non-empty id and stores an expiry thirty minutes ahead, and later
 * reads return the same id. Once the stored expiry is in the past, the next read makes a new id
 * and keeps that one.
 */
package app.auth.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import app.local.Settings;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The session id sent with every feed request (AccountStoreImpl.getSessionId, kept by Settings).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountStoreImplTest {

    @Test
    public void sessionIdIsKeptForThirtyMinutesThenRenewed() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("session-test", Context.MODE_PRIVATE);
        AccountStoreImpl store = new AccountStoreImpl(new Settings(prefs, new Gson()), null, null);
        long thirtyMinutes = TimeUnit.MINUTES.toMillis(30);

        // The clock is read before and after the call to bound the unseen moment the expiry was
        // set.
        long before = System.currentTimeMillis();
        String first = store.getSessionId();
        long after = System.currentTimeMillis();

        assertFalse(first.isEmpty());
        assertEquals(first, store.getSessionId());
        long expiresAt = prefs.getLong("session_id_expired_at", 0);
        // For example, a call between before=1000 and after=1005 must store an expiry between
        // 1801000 and 1805000 ms, since thirty minutes is 1800000 ms.
        assertTrue(expiresAt >= before + thirtyMinutes && expiresAt <= after + thirtyMinutes);

        // The 30 minutes are over: the next read starts a new session.
        prefs.edit().putLong("session_id_expired_at", before - 1).apply();
        String second = store.getSessionId();

        assertNotEquals(first, second);
        assertEquals(second, store.getSessionId());
    }
}
