package app.auth.session.profile;

import app.news.model.MessageCollection;
import k.d_2;

/**
 * Single source of a message collection; implementations choose where it comes from.
 */
public interface ProfileSource {
    d_2<MessageCollection> load();
}
