package app.ad.sync;

import app.model.AdEntry;
import app.model.AdGroup;
import app.model.AdItemEntry;
import app.model.AdLayout;
import app.model.AdPlacement;
import app.model.AdRef;
import app.model.AdResponse;
import app.model.AdSection;
import app.model.AdSubItem;
import app.model.AdChangeSet;
import app.model.Article;
import app.model.ChangeCollection;
import app.model.ChangeEntry;
import app.model.ChangeList;
import app.model.ChangeRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds ad data with saved change records applied. An "updated" record replaces the article or
 * entry, and a "deleted" record drops it.
 */
public class AdChangeFilter
{
    private AdSyncState syncState;

    public AdChangeFilter(AdSyncState syncState)
    {
        this.syncState = syncState;
    }

    /**
     * With no saved ad changes the same list is returned, not a copy.
     */
    private List<AdItemEntry> filterDeletedItems(List<AdItemEntry> items)
    {
        if (!syncState.hasAdChanges())
        {
            return items;
        }

        List<AdItemEntry> newItems = new ArrayList<AdItemEntry>();

        for (AdItemEntry entry : items)
        {
            boolean deleted = false;
            Article article = entry.getArticle();

            // Every record is checked, so when several match the same id the last update wins.
            // Later records match the original article's id, not the replacement's.
            for (ChangeRecord record : changeEntries())
            {
                if (article.getId().equals(record.getArticleId()))
                {
                    if (record.getAction().equals("updated"))
                    {
                        article = record.getArticle();
                    }
                    else if (record.getAction().equals("deleted"))
                    {
                        deleted = true;
                    }
                }
            }

            if (!deleted)
            {
                // A new entry is built, so the input items are not modified.
                AdItemEntry ei = new AdItemEntry();
                ei.setArticle(article);
                ei.setVisible(entry.isVisible());

                newItems.add(ei);
            }
        }

        return newItems;
    }

    /**
     * Blocks until the sync state emits; a failed Observable throws here.
     */
    private List<ChangeRecord> changeEntries()
    {
        ChangeCollection changes = syncState.getAdChanges()
            .toBlocking()
            .first();

        return changes.getRecords();
    }

    private List<ChangeEntry> metaChangeEntries()
    {
        ChangeList changes = syncState.getMetaChanges()
            .toBlocking()
            .first();

        return changes.getEntries();
    }

    /**
     * Each record is matched against the input item's id, so a replacement article's own id is
     * never matched.
     */
    public List<Article> applyAdChanges(List<Article> items)
    {
        if (!syncState.hasAdChanges())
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

            for (ChangeRecord record : changeEntries())
            {
                if (item.getId().equals(record.getArticleId()))
                {
                    if (record.getAction().equals("updated"))
                    {
                        article = record.getArticle();
                    }
                    else if (record.getAction().equals("deleted"))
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
     * not check hasAdChanges first, and getAdChanges stores an empty change set when none exists.
     */
    public Article applyAdChange(Article article)
    {
        Article newArticle = article;

        for (ChangeRecord record : changeEntries())
        {
            if (article.getId().equals(record.getArticleId())
                && record.getAction().equals("updated"))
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
    public AdResponse copyResponse(AdResponse response)
    {
        // Section, ad set, changes and groups are rebuilt with the saved changes applied.
        // Timestamp and title are copied by reference.
        AdResponse resp = new AdResponse();

        resp.setTimestamp(response.getTimestamp());
        resp.setTitle(response.getTitle());
        resp.setSection(copySection(response.getSection()));
        resp.setAdSet(copyAdSet(response.getAdSet()));
        resp.setChanges(copyAdSet(response.getChanges()));

        List<AdGroup> groups = new ArrayList<>();

        for (AdGroup group : response.getGroups())
        {
            groups.add(copyGroup(group));
        }

        resp.setGroups(groups);

        return resp;
    }

    public AdGroup copyGroup(AdGroup group)
    {
        AdGroup newGroup = new AdGroup();

        newGroup.setName(group.getName());
        newGroup.setType(group.getType());
        newGroup.setLabel(group.getLabel());
        newGroup.setStartTime(group.getStartTime());
        newGroup.setEndTime(group.getEndTime());
        newGroup.setPlacement(copyPlacement(group.getPlacement()));

        // A null article list stays null in the copy.
        if (group.getArticles() != null)
        {
            newGroup.setArticles(applyAdChanges(group.getArticles()));
        }

        return newGroup;
    }

    public AdSection copySection(AdSection section)
    {
        AdSection newSection = new AdSection();

        newSection.setName(section.getName());
        newSection.setTitle(section.getTitle());

        List<AdSubItem> subItems = new ArrayList<AdSubItem>();
        for (AdSubItem subItem : section.getSubItems())
        {
            AdSubItem newSubItem = new AdSubItem();

            newSubItem.setHeading(subItem.getHeading());
            newSubItem.setId(subItem.getId());
            newSubItem.setBody(subItem.getBody());
            newSubItem.setUrl(subItem.getUrl());
            newSubItem.setImage(subItem.getImage());
            newSubItem.setRefs(applyRefChanges(subItem.getRefs()));

            subItems.add(newSubItem);
        }

        newSection.setSubItems(subItems);

        return newSection;
    }

    public AdPlacement copyPlacement(AdPlacement placement)
    {
        AdPlacement newPlacement = new AdPlacement();

        newPlacement.setId(placement.getId());
        // Unlike listPlacementAds, this does not accept a null placement or item list.
        newPlacement.setItems(filterDeletedItems(placement.getItems()));

        return newPlacement;
    }

    public AdLayout copyLayout(AdLayout layout)
    {
        AdLayout newLayout = new AdLayout();

        newLayout.setId(layout.getId());
        newLayout.setEntries(applyEntryChanges(layout.getEntries()));

        return newLayout;
    }

    public AdChangeSet copyAdSet(AdChangeSet adSet)
    {
        AdChangeSet newSet = new AdChangeSet();

        newSet.setId(adSet.getId());
        newSet.setName(adSet.getName());
        newSet.setLayout(copyLayout(adSet.getLayout()));
        // Meta changes apply to both the layout entries and the set's own entries.
        newSet.setEntries(applyEntryChanges(adSet.getEntries()));

        return newSet;
    }

    public List<AdRef> applyRefChanges(List<AdRef> refs)
    {
        if (!syncState.hasAdChanges())
        {
            return refs;
        }

        List<AdRef> newRefs = new ArrayList<AdRef>();

        for (AdRef ref : refs)
        {
            boolean deleted = false;
            Article article = ref.getArticle();

            for (ChangeRecord record : changeEntries())
            {
                if (article.getId().equals(record.getArticleId()))
                {
                    if (record.getAction().equals("updated"))
                    {
                        article = record.getArticle();
                    }
                    else if (record.getAction().equals("deleted"))
                    {
                        deleted = true;
                    }
                }
            }

            if (!deleted)
            {
                AdRef newRef = new AdRef();
                newRef.setArticle(article);
                newRefs.add(newRef);
            }
        }

        return newRefs;
    }

    /**
     * Apply any saved meta changes to the given entries
     */
    public List<AdEntry> applyEntryChanges(List<AdEntry> entries)
    {
        // With no saved meta changes the same list is returned, not a copy.
        if (!syncState.hasMetaChanges())
        {
            return entries;
        }

        List<AdEntry> newEntries = new ArrayList<AdEntry>();

        for (AdEntry entry : entries)
        {
            boolean deleted = false;
            AdEntry newEntry = entry;

            // Entries are matched by id; when several changes match, the last update wins, and a
            // delete drops the entry whatever order it appears in.
            for (ChangeEntry change : metaChangeEntries())
            {
                if (entry.getId().equals(change.getId()))
                {
                    if (change.getAction().equals("updated"))
                    {
                        newEntry = change.getEntry();
                    }
                    else if (change.getAction().equals("deleted"))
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
