package app.auth.session;

import app.auth.session.profile.ProfileSourceFactory;
import app.news.model.MessageCollection;
import app.news.model.NotificationItem;
import app.news.store.ArticleReader;

import java.util.ArrayList;
import java.util.List;

import k.d_2;
import k.j_2;

public class ReadHistoryRepositoryImpl implements ArticleReader {
    /**
     * Read ids are kept only in memory for this instance. Duplicates are kept, and isRead is a
     * linear search over the list.
     */
    private ArrayList<String> readIds = new ArrayList<>();
    private ProfileSourceFactory source;

    ReadHistoryRepositoryImpl(ProfileSourceFactory profileSourceFactory) {
        this.source = profileSourceFactory;
    }

    private void addRead(String id, j_2<? super Void> singleEmitter) {
        this.readIds.add(id);
        singleEmitter.e(null);
        singleEmitter.b();
    }

    public d_2<List<NotificationItem>> getNotifications() {
        return source
                .create()
                .getMessages()
                .j(messageCollection -> messageCollection != null)
                .t(MessageCollection::getData);
    }

    public boolean isRead(String str) {
        return this.readIds.contains(str);
    }

    @Override
    public d_2<Void> markRead(String str) {
        return d_2.c(singleEmitter -> {
            addRead(str, singleEmitter);
        });
    }
}
