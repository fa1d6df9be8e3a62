package app.news.store;

import app.news.model.NotificationItem;
import rx.Observable;

import java.util.List;

/**
 * Read marks and notifications; implemented by app.auth.session.ReadHistoryRepositoryImpl.
 */
public interface ArticleReader {
    Observable<List<NotificationItem>> getNotifications();

    boolean isRead(String str);

    Observable<Void> markRead(String str);
}
