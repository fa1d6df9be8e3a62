/*
 * Feed entry marked as a TopicVariant that carries an AdProvider. Its constructor sets an
 * ArticleVariant as the article, so the entry starts with a non-null article.
 */
package topic.model.variant;

import app.news.model.FeedEntryEntity;
import topic.model.code.AdProvider;

public class AdvertisementFeedItem extends FeedEntryEntity implements TopicVariant {
    private AdProvider provider;

    public AdvertisementFeedItem(){
        super();

        setArticle(new ArticleVariant());
    }


    public AdProvider getProvider(){
        return provider;
    }

    public void setProvider(AdProvider provider){
        this.provider = provider;
    }
}
