/*
 * MediaItem marked as a TopicVariant, holding an AdProvider that this class sets but never reads.
 */
package topic.model.variant;

import app.news.model.MediaItem;
import topic.model.code.AdProvider;

public class MediaItemVariant extends MediaItem implements TopicVariant {
    private AdProvider provider;

    public void setProvider(AdProvider provider){
        this.provider = provider;
    }
}
