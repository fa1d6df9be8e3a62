package app.ad.store;

import app.news.model.Article;
import app.news.model.FeedEntity;
import app.news.model.FeedEntryEntity;
import app.news.model.IterableFeedEntriesEntity;
import app.news.model.FrontPageEntryEntity;
import app.news.model.CompositionDataEntity;
import app.news.model.FrontPageSetEntity;
import app.news.model.FrontPageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens an ad response into one list of articles: group ads first, in group order, then section
 * refs.
 */
public class AdListBuilder
{
    AdListBuilder() {}

    /**
     * Assumes the section's sub-item and ref lists are non-null; a null list throws.
     */
    private List<Article> collectSections(FrontPageSetEntity section)
    {
        List<Article> ads = new ArrayList<Article>();

        for (FrontPageEntity subItem : section.getItems())
        {
            for (FrontPageEntryEntity ref : subItem.getEntries())
                ads.add(ref.getArticle());
        }

        return ads;
    }

    /**
     * Get a complete list of ads from the ad response.
     */
    public List<Article> listAds(CompositionDataEntity response)
    {
        List<Article> ads = new ArrayList<>();

        for (FeedEntity group : response.getFeed())
        {
            List<Article> groupAds = listGroupAds(group);
            ads.addAll(groupAds);
        }
        // The response section must be non-null here, unlike a group's placement, which may be
        // null.
        List<Article> items = collectSections(response.getFrontPage());
        ads.addAll(items);

        return ads;
    }

    /**
     * Get a complete list of ads in an ad group
     */
    public List<Article> listGroupAds(FeedEntity group)
    {
        List<Article> ads = new ArrayList<>();

        List<Article> placementAds = listPlacementAds(group.getEntries());
        ads.addAll(placementAds);

        // Add articles if any
        if (group.getPopulars() == null)
            return ads;

        ads.addAll(group.getPopulars());

        return ads;
    }

    public List<Article> listPlacementAds(IterableFeedEntriesEntity placement)
    {
        List<Article> ads = new ArrayList<>();

        // A missing placement or item list yields an empty list instead of throwing.
        if ((placement == null)
            || (placement.getData() == null))
        {
            return ads;
        }

        for (FeedEntryEntity item : placement.getData())
        {
            Article article = item.getArticle();
            ads.add(article);
        }

        return ads;
    }
}
