/*
 * Runs the native-ad pool end to end under Robolectric. One queue is shared by the source selector
 * inside the batch loader, and the list loader and the ad coordinator both read through that same
 * loader. Before the preload, a list loader returns the entry list it got. After the preload puts
 * three ads in the queue, the list loader inserts an ad row. A coordinator pipeline takes an ad
 * out of the queue, and the queue refills to three in the background; the tests wait for that by
 * running the main looper. The last test checks that these refills leave no extra executor threads
 * alive.
 */
package app.article.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import app.ad.queue.AdQueueFactory;
import app.ad.queue.ConcurrentAdQueue;
import app.auth.session.AdBatchLoader;
import app.auth.session.profile.ads.AdSourceSelector;
import app.news.model.FeedEntryEntity;
import app.remote.AdsLoader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import topic.model.code.AdPlacement;
import topic.model.code.AdProvider;
import topic.model.variant.AdvertisementFeedItem;
import topic.model.variant.NativeAdItem;

/**
 * The native-ad pool as the app builds it (a queue, the batch loader and the AdMob loader, here the
 * stand-in's placeholder ads): the preload fills the queue, the list loaders add ad rows only once
 * it has run, and an ad row takes its ad from the queue, which is topped up again.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPreloadTest {

    /**
     * The queue the assertions read is the same instance the pool below holds, so its size shows
     * what the pool has loaded.
     */
    private final ConcurrentAdQueue queue = AdQueueFactory.create();

    private final AdBatchLoader pool = new AdBatchLoader(
            new AdSourceSelector(queue, new AdsLoader(RuntimeEnvironment.getApplication(), "test-unit")));

    @Test
    public void listsGetTheirAdRowsOnlyOnceThePreloadHasFilledTheQueue() {
        List<FeedEntryEntity> entries = entries(5);
        AlternatingAdListLoader loader = AlternatingAdListLoaderProvider.createLoader(pool);

        // With nothing preloaded, the pipeline hands back the very list it was given, with no ad
        // rows added.
        assertSame(entries, loader.withItems(entries).createPipeline().toBlocking().single());

        preload();
        assertEquals(3, queue.size());
        List<FeedEntryEntity> rows = loader.withItems(entries).createPipeline().toBlocking().single();
        // Five entries plus one ad row make six. The ad is at index 3, and the row after it is a
        // plain entry that is not promoted.
        assertEquals(6, rows.size());
        assertTrue(rows.get(3) instanceof AdvertisementFeedItem);
        assertEquals(AdProvider.AD_MOB_JX, ((AdvertisementFeedItem) rows.get(3)).getProvider());
        assertFalse(rows.get(4).isPromoted());
    }

    @Test
    public void anAdRowTakesAPreloadedAdAndTheQueueIsToppedUpAgain() {
        preload();
        AdLoadCoordinator coordinator = AdLoadCoordinatorProvider.combine(pool, pool, pool, pool, pool);

        NativeAdItem ad = coordinator.withAdPlacement(AdPlacement.A2).createPipeline().toBlocking().single();
        assertEquals("Advertisement", ad.getTitle());
        // Taking an ad lowers the queue below three at once. The refill runs in the background,
        // and idleUntil waits for it to reach three again.
        assertTrue(queue.size() < 3);
        idleUntil(() -> queue.size() == 3);
    }

    @Test
    public void toppingUpTheQueueLeavesNoIdleThreadBehind() {
        preload();
        AdLoadCoordinator coordinator = AdLoadCoordinatorProvider.combine(pool, pool, pool, pool, pool);
        NativeAdLoadTask task = NativeAdLoadTaskProvider.createTask(pool);
        // The baseline is counted after the preload, so threads started by the preload are part of
        // it.
        long before = poolThreads();

        // Three rounds, each taking one ad through the coordinator and one through the task, and
        // waiting for the queue to be full again after each.
        for (int i = 0; i < 3; i++) {
            coordinator.withAdPlacement(AdPlacement.A2).createPipeline().toBlocking().single();
            idleUntil(() -> queue.size() == 3);
            task.createPipeline().toBlocking().single();
            idleUntil(() -> queue.size() == 3);
        }

        assertTrue(poolThreads() <= before);
    }

    /** Live threads of executors made with the default thread factory. */
    private static long poolThreads() {
        // Executors' default thread factory names its threads pool-N-thread-M, so the prefix
        // counts only those.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("pool-")).count();
    }

    /** What the home refresh does first: loads three ads into the queue. */
    private void preload() {
        AtomicBoolean done = new AtomicBoolean();
        // Only completion is recorded and values and errors are ignored, so a failed load ends in
        // a timeout instead of an error here.
        pool.loadBatch(3).subscribe(v -> { }, e -> { }, () -> done.set(true));
        idleUntil(done::get);
        assertTrue(pool.isLoaded());
    }

    private static void idleUntil(BooleanSupplier condition) {
        // Polls for up to five seconds. Each turn runs the main looper's queued tasks so results
        // posted to it arrive, then yields so background loader threads can progress.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    /**
     * Blank entries; only their count and positions matter to the loaders here.
     */
    private static List<FeedEntryEntity> entries(int count) {
        List<FeedEntryEntity> entries = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            entries.add(new FeedEntryEntity());
        }
        return entries;
    }
}
