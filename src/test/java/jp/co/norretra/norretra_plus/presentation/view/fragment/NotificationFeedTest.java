/*
 * Tests the notification feed opened from the home menu. openFromHomeMenu launches home, clears
 * earlier started activities and clicks the menu item. shown then waits until the second
 * notification's title appears. The tests scroll through its pages and open a notification. They
 * check that, on reopening, that notification's title is gray while an unopened one stays black,
 * and they pull to refresh. newsRows counts news rows by binder type, and titleColor reads a row's
 * title text colour.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.norretra.norretra_plus.AppTest;
import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.activity.ArticleActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.MainActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.NotificationFeedActivity;
import org.junit.Test;

/** The notification feed ("1:notification") opened from the home menu. */
public class NotificationFeedTest extends AppTest {

    /**
     * Title of a notification no test opens, so it must stay black.
     */
    private static final String FIRST = "Cold front expected over the weekend";

    /**
     * Title of the notification the read test opens. Its appearance also marks the first page as
     * shown.
     */
    private static final String SECOND = "New playground opens in the east park";

    private NotificationFeedActivity openFromHomeMenu() {
        MainActivity main = launchHome();
        shadowOf(app).clearNextStartedActivities();
        shadowOf(main).clickMenuItem(R.id.notification);
        return shown(nextActivity(NotificationFeedActivity.class));
    }

    private static NotificationFeedActivity shown(NotificationFeedActivity notifications) {
        // Waits for SECOND rather than FIRST, so the first page is in past its first row.
        settleUntil("the first notifications", () -> texts(notifications).contains(SECOND));
        return notifications;
    }

    private static long newsRows(RecyclerView list) {
        // Counts rows by binder type name, so loading and other rows are left out.
        return rowTypes(list).stream().filter("NewsSingleBinder"::equals).count();
    }

    private static int titleColor(RecyclerView list, String title) {
        return ((TextView) rowWith(list, title).findViewById(R.id.title)).getCurrentTextColor();
    }

    @Test
    public void theHomeMenuOpensTheNotificationsPagedAsTheyScroll() {
        NotificationFeedActivity notifications = openFromHomeMenu();
        RecyclerView list = notifications.findViewById(R.id.recycler_view);

        // Needs exactly four news rows and no loading row left, so the second page has come in and
        // paging has stopped.
        scrollUntil("the second page, then the end", list, () -> newsRows(list) == 4
                && !rowTypes(list).contains("LoadingMoreBinder"));
        // A title that only comes into view by scrolling to the end.
        scrollUntil("the last notification", list, () -> texts(list).contains("Free check-ups at community centres"));
    }

    @Test
    public void anOpenedNotificationOpensItsArticleAndStaysMarkedRead() {
        NotificationFeedActivity notifications = openFromHomeMenu();
        RecyclerView list = notifications.findViewById(R.id.recycler_view);

        rowWith(list, SECOND).performClick();
        // Lets the click start the article and store its read state.
        settle(500);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("a108", started.getStringExtra("extra_article_id"));
        // A new NotificationFeedActivity launched directly must read the state anew. A gray title
        // there shows the read mark was stored, not only kept in the first screen's rows.
        RecyclerView again = shown(launch(NotificationFeedActivity.class, new Intent(app, NotificationFeedActivity.class)))
                .findViewById(R.id.recycler_view);
        assertEquals(ContextCompat.getColor(app, R.color.gray), titleColor(again, SECOND));
        assertEquals(ContextCompat.getColor(app, R.color.black), titleColor(again, FIRST));
    }

    @Test
    public void pullToRefreshLoadsTheNotificationsAgain() throws Exception {
        NotificationFeedActivity notifications = openFromHomeMenu();
        SwipeRefreshLayout refresh = notifications.findViewById(R.id.swipe_refresh_layout);

        pullToRefresh(refresh);

        // Both the refresh's end and FIRST's return must be seen.
        settleUntil("the end of the refresh", () -> !refresh.isRefreshing());
        settleUntil("the notifications", () -> texts(notifications).contains(FIRST));
    }
}
