/*
 * Runs the app's Retrofit interfaces against a local news server started on the port of the
 * configured base URL. The OkHttp client carries an interceptor built from Settings and the API
 * key. The first test registers a device and stores the returned id in Settings. It then pages
 * through a feed, passing each page's tail cursor as the next lt, and reads one article by id and
 * again by its URL. The second test sends a request before any id is stored and expects the server
 * to refuse it with 401.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.google.gson.Gson;

import app.local.Settings;
import app.news.model.FeedEntryEntity;
import app.news.model.IterableFeedEntriesEntity;
import app.news.model.Article;
import app.news.model.DeviceInfoEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.norretra.norretra_plus.R;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.server.NewsServer;

/**
 * The app's Retrofit interfaces against the local news API server, on the app's setting
 * (config.xml) and with the app's InstallationIdInterceptor.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsApiTest {

    private NewsServer server;
    private Settings settings;
    private Retrofit retrofit;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String baseUrl = context.getString(R.string.api_base_url);
        String apiKey = context.getString(R.string.api_key);
        // The server listens on the base URL's port so the client's requests reach it, and it is
        // given the same API key the interceptor uses.
        server = NewsServer.start(HttpUrl.get(baseUrl).port(), apiKey);
        settings = new Settings(context.getSharedPreferences("settings", Context.MODE_PRIVATE), new Gson());
        // The interceptor holds the same Settings object, so the id stored in it later in the test
        // goes out with the requests that follow.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new InstallationIdInterceptor(settings, apiKey))
                .build();
        // The RxJava call adapter makes each API method return an Observable, which the tests
        // block on with toBlocking().single().
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void initializeThenReadFeedPagesAndArticle() {
        DeviceInfoEntity device = new DeviceInfoEntity("android", "Model", "15", "1.11.0", "en", "UTC", "uid", "", true);
        DeviceInfoEntity registered = retrofit.create(InitializeApi.class).initialize(device).toBlocking().single();
        assertFalse(registered.getIid().isEmpty());
        assertEquals("Model", registered.getDeviceModel());
        // Requests after this carry the registered id; the second test shows the 401 that comes
        // without it.
        settings.setInstallationId(registered.getIid());

        FeedApi feedApi = retrofit.create(FeedApi.class);
        // The seven entries a101 to a107 come in pages of 3, 3 and 1, each asked for with the
        // previous page's tail cursor.
        IterableFeedEntriesEntity first = feedApi.getFeedEntries("1:top", params(null)).toBlocking().single();
        assertEquals("[a101, a102, a103]", ids(first).toString());
        IterableFeedEntriesEntity second = feedApi.getFeedEntries("1:top", params(first.getCursors().getTail())).toBlocking().single();
        assertEquals("[a104, a105, a106]", ids(second).toString());
        IterableFeedEntriesEntity last = feedApi.getFeedEntries("1:top", params(second.getCursors().getTail())).toBlocking().single();
        assertEquals("[a107]", ids(last).toString());
        // Past the end: no entries and the same cursor back, which the list presenters take as the end
        IterableFeedEntriesEntity past = feedApi.getFeedEntries("1:top", params(last.getCursors().getTail())).toBlocking().single();
        assertTrue(past.getData().isEmpty());
        assertEquals(last.getCursors().getTail(), past.getCursors().getTail());

        Article article = retrofit.create(ArticleApi.class).getArticle("a104").toBlocking().single();
        assertEquals("Harbor walkway reopens after repairs", article.getHead());
        assertEquals(2, article.getImages().size());
        assertEquals(1, article.getTweets().getData().size());
        assertEquals(2, article.getVideos().size());
        assertEquals("a106", article.getRelatedArticles().get(0).getId());
        // Looking up by the article's URL returns a list whose first item is the same article,
        // a104.
        Article byUrl = retrofit.create(ChannelApi.class).getArticles(article.getUrl()).toBlocking().single().getData().get(0);
        assertEquals("a104", byUrl.getId());
    }

    @Test
    public void requestWithoutRegisteredInstallationIdIsRefused() {
        // Nothing stored yet, so the interceptor sends an empty installation id
        try {
            retrofit.create(FeedApi.class).getFeed("1:top").toBlocking().single();
            fail("the server answered a request without an installation id");
        } catch (HttpException e) {
            // Retrofit raises HttpException for a non-2xx reply, and its code is the HTTP status.
            assertEquals(401, e.code());
        }
    }

    private static Map<String, String> params(String lt) {
        // As RemoteApiImpl builds them: lt only when there is a cursor, v always
        Map<String, String> map = new HashMap<>();
        if (lt != null) {
            map.put("lt", lt);
        }
        // v is the same fixed value on every page; only whether lt is present changes.
        map.put("v", "1700000000");
        return map;
    }

    /**
     * Collects each entry's article id in page order, so a page prints as, for example, [a101,
     * a102, a103].
     */
    private static List<String> ids(IterableFeedEntriesEntity page) {
        List<String> ids = new ArrayList<>();
        for (FeedEntryEntity entry : page.getData()) {
            ids.add(entry.getArticle().getId());
        }
        return ids;
    }
}
