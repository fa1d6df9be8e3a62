/*
 * RelatedArticleEntity marked as a TopicVariant whose constructor sets id, head and shoulder to
 * empty strings and the thumbnail to a new Image, so they start non-null.
 */
package topic.model.variant;

import app.news.model.Image;
import app.news.model.RelatedArticleEntity;
import topic.model.code.AdProvider;

public class RelatedArticleVariant extends RelatedArticleEntity implements TopicVariant {
    private AdProvider provider;

    public RelatedArticleVariant(){
        super();

        setId("");
        setHead("");
        setShoulder("");
        setThumbnail(new Image());
    }

    public void setProvider(AdProvider provider){
        this.provider = provider;
    }
}
