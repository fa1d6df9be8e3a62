/*
 * Checks that a feed-id request built on the app's own feed repository reports a missing stored
 * composition as an error in its stream instead of throwing. The repository provider is read by
 * reflection from the application's component, so the request runs on the same wiring as the app.
 */
package app.feed.request;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.inject.Provider;

import app.error.NoCompositionError;
import app.news.store.FeedRepository;
import jp.co.norretra.norretra_plus.presentation.NorretraPlusApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A topic's first page (FeedIdRequest on the app's feed repository) read from the stored composition. */
@RunWith(RobolectricTestRunner.class)
public class FeedIdRequestTest {

    @Test
    @SuppressWarnings("unchecked")
    public void withNoCompositionStoredTheRequestFailsThroughItsStream() throws Exception {
        Object component = ((NorretraPlusApplication) RuntimeEnvironment.getApplication()).getComponent();
        // The field holds a Provider, so get() below yields the repository instance.
        Field repository = component.getClass().getDeclaredField("feedRepositoryImpl");
        repository.setAccessible(true);
        FeedIdRequest request = FeedIdRequestFactory.create(((Provider<FeedRepository>) repository.get(component)).get());

        // materialize turns the error into a notification, so first() returns it instead of
        // rethrowing. getThrowable would be null if a value came first.
        Throwable error = request.setFeedId("2:town").createPipeline().materialize().toBlocking().first().getThrowable();

        // When the check fails, the message shows the actual throwable, or null.
        assertTrue(String.valueOf(error), error instanceof NoCompositionError);
    }
}
