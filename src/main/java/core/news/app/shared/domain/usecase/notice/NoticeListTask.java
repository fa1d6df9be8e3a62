package core.news.app.shared.domain.usecase.notice;

import app.news.model.NotificationItem;
import app.news.store.NoticeStore;
import app.page.loader.BaseRequest;

import java.util.List;

import rx.Observable;

/**
 * Loads the server messages shown in the home screen's top notice bar.
 */
public class NoticeListTask extends BaseRequest<List<NotificationItem>> {
    private final NoticeStore reader;

    public NoticeListTask(NoticeStore reader) {
        this.reader = reader;
    }

    /**
     * Returns the store's list stream as it is and adds no filtering or ordering of its own.
     */
    @Override
    protected Observable<List<NotificationItem>> createObservable() {
        return this.reader.getNotifications();
    }
}
