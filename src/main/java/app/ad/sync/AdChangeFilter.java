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
 * Rebuilds ad data with saved change records applied. An "updated" record replaces the article or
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
     * With no saved ad changes the same list is returned, not a copy.
     */
    private List<FeedEntryEntity> filterDeletedItems(List<FeedEntryEntity> items)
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
            // Later records match the original article's id, not the replacement's.
            for (ArticleDiff record : changeEntries())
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
                FeedEntryEntity ei = new FeedEntryEntity();
                ei.setArticle(article);
                ei.setFlags(entry.getFlags());

                newItems.add(ei);
            }
        }

        return newItems;
    }

    /**
     * Blocks until the sync state emits; a failed Observable throws here.
     */
    private List<ArticleDiff> changeEntries()
    {
        ArticleDiffCollection changes = syncState.getArticleDiffs()
            .toBlocking()
            .first();

        return changes.getData();
    }

    private List<TopicDiff> metaChangeEntries()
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
    public List<Article> applyAdChanges(List<Article> items)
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

            for (ArticleDiff record : changeEntries())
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
    public Article applyAdChange(Article article)
    {
        Article newArticle = article;

        for (ArticleDiff record : changeEntries())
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
     * Create a copy of the original ad response except that it will apply
     * all saved change entries.
     */
    public CompositionDataEntity copyResponse(CompositionDataEntity response)
    {
        // Front page, topic, column and feed groups are rebuilt with the saved changes applied.
        // Created and expiry times are copied as they are.
        CompositionDataEntity resp = new CompositionDataEntity();

        resp.setCreatedAt(response.getCreatedAt());
        resp.setExpiresAt(response.getExpiresAt());
        resp.setFrontPage(copySection(response.getFrontPage()));
        resp.setTopic(copyAdSet(response.getTopic()));
        resp.setColumn(copyAdSet(response.getColumn()));

        List<FeedEntity> groups = new ArrayList<>();

        for (FeedEntity group : response.getFeed())
        {
            groups.add(copyGroup(group));
        }

        resp.setFeed(groups);

        return resp;
    }

    public FeedEntity copyGroup(FeedEntity group)
    {
        FeedEntity newGroup = new FeedEntity();

        newGroup.setId(group.getId());
        newGroup.setType(group.getType());
        newGroup.setName(group.getName());
        newGroup.setThumbnail(group.getThumbnail());
        newGroup.setMeta(group.getMeta());

        // A null placement stays null in the copy, as AdListBuilder allows a group without one.
        if (group.getEntries() != null)
        {
            newGroup.setEntries(copyPlacement(group.getEntries()));
        }

        // A null article list stays null in the copy.
        if (group.getPopulars() != null)
        {
            newGroup.setPopulars(applyAdChanges(group.getPopulars()));
        }

        return newGroup;
    }

    public FrontPageSetEntity copySection(FrontPageSetEntity section)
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
            newSubItem.setEntries(applyRefChanges(subItem.getEntries()));

            subItems.add(newSubItem);
        }

        newSection.setItems(subItems);

        return newSection;
    }

    public IterableFeedEntriesEntity copyPlacement(IterableFeedEntriesEntity placement)
    {
        IterableFeedEntriesEntity newPlacement = new IterableFeedEntriesEntity();

        newPlacement.setCursors(placement.getCursors());
        // Unlike listPlacementAds, this does not accept a null placement or item list.
        newPlacement.setData(filterDeletedItems(placement.getData()));

        return newPlacement;
    }

    public IterableTopicsEntity copyLayout(IterableTopicsEntity layout)
    {
        IterableTopicsEntity newLayout = new IterableTopicsEntity();

        newLayout.setCursors(layout.getCursors());
        newLayout.setData(applyEntryChanges(layout.getData()));

        return newLayout;
    }

    public TopicListEntity copyAdSet(TopicListEntity adSet)
    {
        TopicListEntity newSet = new TopicListEntity();

        newSet.setThumbnail(adSet.getThumbnail());
        newSet.setMeta(adSet.getMeta());
        newSet.setItems(copyLayout(adSet.getItems()));
        // Meta changes apply to both the layout entries and the set's own entries.
        newSet.setPopulars(applyEntryChanges(adSet.getPopulars()));

        return newSet;
    }

    public List<FrontPageEntryEntity> applyRefChanges(List<FrontPageEntryEntity> refs)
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

            for (ArticleDiff record : changeEntries())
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
     * Apply any saved meta changes to the given entries
     */
    public List<TopicEntity> applyEntryChanges(List<TopicEntity> entries)
    {
        // With no saved meta changes the same list is returned, not a copy.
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
            for (TopicDiff change : metaChangeEntries())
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
