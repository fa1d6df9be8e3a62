/*
 * Wraps NoticeStore.markRead in a request whose id is set through a chainable setter.
 */
package core.news.app.shared.domain.usecase.notice;

import app.news.store.NoticeStore;
import app.page.loader.BaseRequest;

import rx.Observable;

/**
 * Marks a top notice as read; setNotificationId must be called before subscribing.
 */
public class NoticeMarkReadTask extends BaseRequest<Void> {
    private final NoticeStore reader;
    private String notificationId;

    public NoticeMarkReadTask(NoticeStore reader) {
        this.reader = reader;
    }

    @Override
    protected Observable<Void> createObservable() {
        // The id is read when createObservable runs, not when the setter is called, so the last
        // value set before then is the one sent.
        return this.reader.markRead(this.notificationId);
    }

    public NoticeMarkReadTask setNotificationId(String notificationId) {
        this.notificationId = notificationId;
        // Returns this so the setter can be chained right after construction.
        return this;
    }
}
