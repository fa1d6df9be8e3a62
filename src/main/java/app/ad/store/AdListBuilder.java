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
 * Flattens composition data into one list of articles: feed articles first, in feed order, then
 * front page entries.
 */
public class AdListBuilder
{
    AdListBuilder() {}

    /**
     * Assumes the section's sub-item and ref lists are non-null; a null list throws.
     */
    private List<Article> collectFrontPageArticles(FrontPageSetEntity section)
    {
        List<Article> articles = new ArrayList<Article>();

        for (FrontPageEntity subItem : section.getItems())
        {
            for (FrontPageEntryEntity ref : subItem.getEntries())
                articles.add(ref.getArticle());
        }

        return articles;
    }

    /**
     * Get a complete list of articles from the composition data.
     */
    public List<Article> listArticles(CompositionDataEntity response)
    {
        List<Article> articles = new ArrayList<>();

        for (FeedEntity group : response.getFeed())
        {
            articles.addAll(listFeedArticles(group));
        }
        // The response section must be non-null here, unlike a group's placement, which may be
        // null.
        articles.addAll(collectFrontPageArticles(response.getFrontPage()));

        return articles;
    }

    /**
     * Get a complete list of articles in a feed
     */
    public List<Article> listFeedArticles(FeedEntity group)
    {
        List<Article> articles = new ArrayList<>();

        articles.addAll(listFeedEntryArticles(group.getEntries()));

        // Add articles if any
        if (group.getPopulars() == null)
            return articles;

        articles.addAll(group.getPopulars());

        return articles;
    }

    public List<Article> listFeedEntryArticles(IterableFeedEntriesEntity placement)
    {
        List<Article> articles = new ArrayList<>();

        // A missing placement or item list yields an empty list instead of throwing.
        if ((placement == null)
            || (placement.getData() == null))
        {
            return articles;
        }

        for (FeedEntryEntity item : placement.getData())
        {
            articles.add(item.getArticle());
        }

        return articles;
    }
}
