/*
 * Exercises LocalStoreImpl's clip storage on a real SQLite DataStore with Gson. A saved article
 * can be found by id, read back through get and deleted. Listing through get also removes clips
 * whose expires_at has passed, so afterwards contains reports them gone. Each test opens the
 * database in setUp and closes it in tearDown.
 */
package app.cache.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.news.model.Article;

import com.google.gson.Gson;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Clips stored in the clip table of the real DataStore (SQLite under Robolectric).
 */
@RunWith(RobolectricTestRunner.class)
public class LocalStoreImplTest {

    private final Gson gson = new Gson();
    private DataStore database;
    private LocalStoreImpl store;

    @Before
    public void setUp() {
        database = new DataStore(RuntimeEnvironment.getApplication());
        store = new LocalStoreImpl(database, gson);
    }

    @After
    public void tearDown() {
        database.close();
    }

    /** An article as the API sends it: expires_at in epoch seconds. */
    private Article article(String id, long expiresAt) {
        return gson.fromJson("{\"id\":\"" + id + "\",\"head\":\"Head " + id + "\",\"expires_at\":"
                + expiresAt + "}", Article.class);
    }

    @Test
    public void clipIsStoredReadBackAndRemoved() {
        // last() blocks until the save has finished, so the reads below see the row.
        store.save(article("a1", 4102444800L)).toBlocking().last();

        assertTrue(store.contains("a1").toBlocking().single());
        // get emits clips one at a time, so toList gathers them before counting.
        List<Article> clips = store.get().toList().toBlocking().single();
        assertEquals(1, clips.size());
        assertEquals("a1", clips.get(0).getId());
        assertEquals("Head a1", clips.get(0).getHead());

        store.delete("a1").toBlocking().last();

        assertFalse(store.contains("a1").toBlocking().single());
        assertTrue(store.get().toList().toBlocking().single().isEmpty());
    }

    @Test
    public void expiredClipsAreDroppedWhenListed() {
        store.save(article("live", 4102444800L)).toBlocking().last();
        // The "live" expiry is later than the time the test runs and the "old" one is earlier,
        // which is what splits the two in the listing.
        store.save(article("old", 1000000000L)).toBlocking().last();
        // Before any listing, the expired clip is still stored; contains alone does not drop it.
        assertTrue(store.contains("old").toBlocking().single());

        List<Article> clips = store.get().toList().toBlocking().single();

        assertEquals(1, clips.size());
        assertEquals("live", clips.get(0).getId());
        // The listing removed the expired row from the table, not only from the returned list.
        assertFalse(store.contains("old").toBlocking().single());
    }
}
