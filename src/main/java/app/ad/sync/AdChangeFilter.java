package app.ad.sync;

import app.news.model.TopicEntity;
import app.news.model.FeedEntity;
import app.news.model.FeedEntryEntity;
import app.news.model.IterableTopicsEntity;
import app.news.model.IterableFeedEntriesEntity;
import app.news.model.FrontPageEntryEntity;
import app.news.model.CompositionDataEntity;
import app.news.model.FrontPageSetEntity;
import app.news.model.FrontPageEntity;
import app.news.model.TopicListEntity;
import app.news.model.Article;
import app.news.model.ArticleDiffCollection;
import app.news.model.TopicDiff;
import app.news.model.TopicDiffCollection;
import app.news.model.ArticleDiff;

import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds composition data with saved change records applied. An "updated" record replaces the article or
 * entry, and a "deleted" record drops it.
 */
public class AdChangeFilter
{
    private DiffState syncState;

    public AdChangeFilter(DiffState syncState)
    {
        this.syncState = syncState;
    }

    /**
     * With no saved article diffs the same list is returned, not a copy.
     */
    private List<FeedEntryEntity> applyFeedEntryDiffs(List<FeedEntryEntity> items)
    {
        if (!syncState.hasArticleDiffs())
        {
            return items;
        }

        List<FeedEntryEntity> newItems = new ArrayList<FeedEntryEntity>();

        for (FeedEntryEntity entry : items)
        {
            boolean deleted = false;
            Article article = entry.getArticle();

            // Every record is checked, so when several match the same id the last update wins.
            // After an update, later records are matched against the replacement's id.
            for (ArticleDiff record : articleDiffs())
            {
                if (article.getId().equals(record.getTargetId()))
                {
                    if (record.getContext().equals("updated"))
                    {
                        article = record.getArticle();
                    }
                    else if (record.getContext().equals("deleted"))
                    {
                        deleted = true;
                    }
                }
            }

            if (!deleted)
            {
                // A new entry is built, so the input items are not modified.
                FeedEntryEntity newItem = new FeedEntryEntity();
                newItem.setArticle(article);
                newItem.setFlags(entry.getFlags());

                newItems.add(newItem);
            }
        }

        return newItems;
    }

    /**
     * Blocks until the sync state emits; a failed Observable throws here.
     */
    private List<ArticleDiff> articleDiffs()
    {
        ArticleDiffCollection changes = syncState.getArticleDiffs()
            .toBlocking()
            .first();

        return changes.getData();
    }

    private List<TopicDiff> topicDiffs()
    {
        TopicDiffCollection changes = syncState.getTopicDiffs()
            .toBlocking()
            .first();

        return changes.getData();
    }

    /**
     * Each record is matched against the input item's id, so a replacement article's own id is
     * never matched.
     */
    public List<Article> applyArticleDiffs(List<Article> items)
    {
        if (!syncState.hasArticleDiffs())
        {
            return items;
        }

        List<Article> newItems = new ArrayList<Article>();

        // Example: items A, B with records (A updated to A2, B deleted) give [A2].
        for (Article item : items)
        {
            // Apply this change
            boolean deleted = false;
            Article article = item;

            for (ArticleDiff record : articleDiffs())
            {
                if (item.getId().equals(record.getTargetId()))
                {
                    if (record.getContext().equals("updated"))
                    {
                        article = record.getArticle();
                    }
                    else if (record.getContext().equals("deleted"))
                    {
                        deleted = true;
                    }
                }
            }

            if (!deleted)
            {
                newItems.add(article);
            }
        }

        return newItems;
    }

    /**
     * Unlike the list methods, this uses the first matching update and ignores deletes. It does
     * not check hasArticleDiffs first, and getArticleDiffs stores an empty change set when none exists.
     */
    public Article applyArticleDiff(Article article)
    {
        Article newArticle = article;

        for (ArticleDiff record : articleDiffs())
        {
            if (article.getId().equals(record.getTargetId())
                && record.getContext().equals("updated"))
            {
                newArticle = record.getArticle();
                break;
            }
        }

        return newArticle;
    }

    /**
     * Create a copy of the original composition data except that it will apply
     * all saved change entries.
     */
    public CompositionDataEntity copyCompositionData(CompositionDataEntity response)
    {
        // Front page, topic, column and feed groups are rebuilt with the saved changes applied.
        // Created and expiry times are copied as they are.
        CompositionDataEntity copy = new CompositionDataEntity();

        copy.setCreatedAt(response.getCreatedAt());
        copy.setExpiresAt(response.getExpiresAt());
        copy.setFrontPage(copyFrontPageSet(response.getFrontPage()));
        copy.setTopic(copyTopicList(response.getTopic()));
        copy.setColumn(copyTopicList(response.getColumn()));

        List<FeedEntity> groups = new ArrayList<>();

        for (FeedEntity group : response.getFeed())
        {
            groups.add(copyFeed(group));
        }

        copy.setFeed(groups);

        return copy;
    }

    public FeedEntity copyFeed(FeedEntity group)
    {
        FeedEntity newGroup = new FeedEntity();

        newGroup.setId(group.getId());
        newGroup.setType(group.getType());
        newGroup.setName(group.getName());
        newGroup.setThumbnail(group.getThumbnail());
        newGroup.setMeta(group.getMeta());

        // A null placement stays null in the copy, as AdListBuilder allows a feed without one.
        if (group.getEntries() != null)
        {
            newGroup.setEntries(copyFeedEntries(group.getEntries()));
        }

        // A null article list stays null in the copy.
        if (group.getPopulars() != null)
        {
            newGroup.setPopulars(applyArticleDiffs(group.getPopulars()));
        }

        return newGroup;
    }

    public FrontPageSetEntity copyFrontPageSet(FrontPageSetEntity section)
    {
        FrontPageSetEntity newSection = new FrontPageSetEntity();

        newSection.setThumbnail(section.getThumbnail());
        newSection.setMeta(section.getMeta());

        List<FrontPageEntity> subItems = new ArrayList<FrontPageEntity>();
        for (FrontPageEntity subItem : section.getItems())
        {
            FrontPageEntity newSubItem = new FrontPageEntity();

            newSubItem.setLabel(subItem.getLabel());
            newSubItem.setId(subItem.getId());
            newSubItem.setDate(subItem.getDate());
            newSubItem.setYear(subItem.getYear());
            newSubItem.setImage(subItem.getImage());
            newSubItem.setEntries(applyFrontPageEntryDiffs(subItem.getEntries()));

            subItems.add(newSubItem);
        }

        newSection.setItems(subItems);

        return newSection;
    }

    public IterableFeedEntriesEntity copyFeedEntries(IterableFeedEntriesEntity placement)
    {
        IterableFeedEntriesEntity newPlacement = new IterableFeedEntriesEntity();

        newPlacement.setCursors(placement.getCursors());
        // Unlike listFeedEntryArticles, this does not accept a null placement or item list.
        newPlacement.setData(applyFeedEntryDiffs(placement.getData()));

        return newPlacement;
    }

    public IterableTopicsEntity copyTopics(IterableTopicsEntity layout)
    {
        IterableTopicsEntity newLayout = new IterableTopicsEntity();

        newLayout.setCursors(layout.getCursors());
        newLayout.setData(applyTopicDiffs(layout.getData()));

        return newLayout;
    }

    public TopicListEntity copyTopicList(TopicListEntity topicList)
    {
        TopicListEntity newSet = new TopicListEntity();

        newSet.setThumbnail(topicList.getThumbnail());
        newSet.setMeta(topicList.getMeta());
        newSet.setItems(copyTopics(topicList.getItems()));
        // Topic diffs apply to both the layout entries and the set's own entries.
        newSet.setPopulars(applyTopicDiffs(topicList.getPopulars()));

        return newSet;
    }

    public List<FrontPageEntryEntity> applyFrontPageEntryDiffs(List<FrontPageEntryEntity> refs)
    {
        if (!syncState.hasArticleDiffs())
        {
            return refs;
        }

        List<FrontPageEntryEntity> newRefs = new ArrayList<FrontPageEntryEntity>();

        for (FrontPageEntryEntity ref : refs)
        {
            boolean deleted = false;
            Article article = ref.getArticle();

            for (ArticleDiff record : articleDiffs())
            {
                if (article.getId().equals(record.getTargetId()))
                {
                    if (record.getContext().equals("updated"))
                    {
                        article = record.getArticle();
                    }
                    else if (record.getContext().equals("deleted"))
                    {
                        deleted = true;
                    }
                }
            }

            if (!deleted)
            {
                FrontPageEntryEntity newRef = new FrontPageEntryEntity();
                newRef.setArticle(article);
                newRefs.add(newRef);
            }
        }

        return newRefs;
    }

    /**
     * Apply any saved topic diffs to the given entries
     */
    public List<TopicEntity> applyTopicDiffs(List<TopicEntity> entries)
    {
        // With no saved topic diffs the same list is returned, not a copy.
        if (!syncState.hasTopicDiffs())
        {
            return entries;
        }

        List<TopicEntity> newEntries = new ArrayList<TopicEntity>();

        for (TopicEntity entry : entries)
        {
            boolean deleted = false;
            TopicEntity newEntry = entry;

            // Entries are matched by id; when several changes match, the last update wins, and a
            // delete drops the entry whatever order it appears in.
            for (TopicDiff change : topicDiffs())
            {
                if (entry.getId().equals(change.getTargetId()))
                {
                    if (change.getContext().equals("updated"))
                    {
                        newEntry = change.getTopic();
                    }
                    else if (change.getContext().equals("deleted"))
                    {
                        deleted = true;
                    }
                }
            }

            if (!deleted)
            {
                newEntries.add(newEntry);
            }
        }

        return newEntries;
    }
}
