package app.auth.session.profile.cache;

import app.news.model.Article;
import k.d_2;

/**
 * Saved articles keyed by id; save receives only the id and resolves the article itself.
 */
public interface KeyValueStore {
    d_2<Boolean> contains(String id);

    d_2<Void> save(String id);

    d_2<Void> remove(String id);

    d_2<Article> getAll();
}
