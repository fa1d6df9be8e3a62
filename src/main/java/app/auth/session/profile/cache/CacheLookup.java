package app.auth.session.profile.cache;

import app.news.model.Article;
import k.d_2;

/**
 * Resolves one article by its id.
 */
public interface CacheLookup {
    d_2<Article> lookup(String id);
}
