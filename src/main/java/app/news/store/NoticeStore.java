package app.news.store;

import app.news.model.NotificationItem;
import rx.Observable;

import java.util.List;

/**
 * Notifications and their read marks; implemented by app.auth.session.ReadHistoryRepositoryImpl.
 */
public interface NoticeStore {
    Observable<List<NotificationItem>> getNotifications();

    /**
     * isRead answers synchronously, while markRead returns an Observable.
     */
    boolean isRead(String notificationId);

    Observable<Void> markRead(String notificationId);
}
