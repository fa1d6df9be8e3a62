/*
 * Article marked as a TopicVariant that starts with a new Image as its thumbnail and holds an
 * AdProvider that this class only sets.
 */
package topic.model.variant;

import app.news.model.Article;
import app.news.model.Image;
import topic.model.code.AdProvider;

public class ArticleVariant extends Article implements TopicVariant {
    private AdProvider provider;

    public ArticleVariant(){
        super();
        setThumbnail(new Image());
    }

    public void setProvider(AdProvider provider){
        this.provider = provider;
    }

}
