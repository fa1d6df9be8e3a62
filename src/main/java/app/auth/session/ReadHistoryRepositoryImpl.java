/*
 * Notification store that loads notifications from a new message source on each call and keeps
 * read ids in an in-memory list owned by this instance. markRead records an id only when its
 * Observable is subscribed, and isRead checks the list synchronously.
 */
package app.auth.session;

import app.auth.session.profile.MessageSourceFactory;
import app.news.model.MessageCollection;
import app.news.model.NotificationItem;
import app.news.store.NoticeStore;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class ReadHistoryRepositoryImpl implements NoticeStore {
    /**
     * addRead appends without checking, so a repeated id is stored again; isRead still answers
     * true after the first add.
     */
    private ArrayList<String> readIds = new ArrayList<>();
    private MessageSourceFactory source;

    ReadHistoryRepositoryImpl(MessageSourceFactory messageSourceFactory) {
        this.source = messageSourceFactory;
    }

    private void addRead(String id, Subscriber<? super Void> singleEmitter) {
        this.readIds.add(id);
        singleEmitter.onNext(null);
        singleEmitter.onCompleted();
    }

    public Observable<List<NotificationItem>> getNotifications() {
        // A null collection from the source is filtered out, so the result then completes without
        // emitting any list.
        return source
                .create()
                .load()
                .filter(messageCollection -> messageCollection != null)
                .map(MessageCollection::getData);
    }

    public boolean isRead(String id) {
        return this.readIds.contains(id);
    }

    @Override
    public Observable<Void> markRead(String id) {
        return Observable.create(singleEmitter -> {
            addRead(id, singleEmitter);
        });
    }
}
