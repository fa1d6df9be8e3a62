/*
 * TopicEntity subclass whose constructor sets the flags to the single entry "pr", the feed id and
 * name to empty strings and the thumbnail to a new Image, so those fields start non-null and isPr
 * returns true. It also holds an AdProvider as its thumbnail source.
 */
package topic.model.variant;

import app.news.model.TopicEntity;
import app.news.model.Image;
import topic.model.code.AdProvider;

import java.util.Collections;

public class PrTopicEntity extends TopicEntity implements TopicVariant {

    private AdProvider thumbnailSource;

    public PrTopicEntity(){
        super();

        setFlags(Collections.singletonList("pr"));
        setFeedId("");
        setName("");
        setThumbnail(new Image());
    }

    public AdProvider getThumbnailSource(){
        return thumbnailSource;
    }

    public void setThumbnailSource(AdProvider thumbnailSource){
        this.thumbnailSource = thumbnailSource;
    }
}
