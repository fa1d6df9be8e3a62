/*
 * Flattens a composition payload into a list of FeedTab entries and stores one item-table row per
 * tab, then rebuilds FeedTab objects from those rows on demand. toItems lists the feed groups
 * first, in response order, then appends fixed topics, columns and front-page tabs. save empties
 * the table before writing, so each save replaces the whole list. get defers the table read to
 * subscription time and emits all rows as one list.
 */
package app.data.composition;

import app.cache.db.DataStore;
import app.cache.entity.ItemEntity;
import app.error.NoDataError;
import app.news.model.TopicListEntity;
import app.news.model.FeedEntity;
import app.news.model.CompositionDataEntity;
import app.news.model.FrontPageSetEntity;
import app.news.model.FeedTab;
import app.news.model.Image;

import com.yahoo.squidb.data.SquidCursor;
import com.yahoo.squidb.sql.Query;
import com.yahoo.squidb.sql.TableStatement;

import java.util.ArrayList;
import java.util.List;

import jp.co.norretra.norretra_plus.presentation.model.type.FeedType;

import rx.Observable;
import rx.Subscriber;

public class ItemRepositoryImpl implements ItemRepository {

    private DataStore repository;

    ItemRepositoryImpl(DataStore repository) {
        this.repository = repository;
    }

    /**
     * Keys the tab by the category from the group's meta rather than by its type; meta and
     * thumbnail must be non-null, and toItems fills in a missing thumbnail first.
     */
    private FeedTab toCategoryItem(FeedEntity group) {
        FeedTab tab = new FeedTab();
        tab.setKey(group.getMeta().getCategory());
        tab.setLabel(group.getName());
        tab.setColor(group.getMeta().getHeaderColor());
        tab.setIconUrl(group.getThumbnail().getUrl());
        tab.setFeedType(FeedEntity.ItemType.category);
        tab.setUrl(group.getId());
        return tab;
    }

    /**
     * Keys the tab by the type's enum name, so a general group yields the key "general".
     */
    private FeedTab toGeneralItem(FeedEntity group) {
        FeedTab tab = new FeedTab();
        tab.setKey(group.getType().name());
        tab.setLabel(group.getName());
        tab.setColor(group.getMeta().getHeaderColor());
        tab.setIconUrl(group.getThumbnail().getUrl());
        tab.setFeedType(FeedEntity.ItemType.general);
        tab.setUrl(group.getId());
        return tab;
    }

    /**
     * Adds exactly three fixed tabs after the feed groups, so a feed of 2 groups gives 5 tabs;
     * topic, column and front-page sections and their meta are dereferenced directly, so each must
     * be present.
     */
    private List<FeedTab> toItems(CompositionDataEntity response) {
        List<FeedTab> items = new ArrayList<>();
        for (FeedEntity group: response.getFeed()) {
            // Replaces a missing thumbnail with an empty Image on the response object itself, so
            // the caller's payload is changed too.
            if (group.getThumbnail() == null)
                group.setThumbnail(new Image());
            // Any type other than general becomes a category tab.
            items.add(
                    group.getType().equals(FeedEntity.ItemType.general)?
                            toGeneralItem(group):
                            toCategoryItem(group)
            );
        }

        TopicListEntity topicList = response.getTopic();
        FeedTab topics = new FeedTab();
        // The fixed tabs take key and label from FeedType and get no url.
        topics.setKey(FeedType.TOPICS.getIdentifier());
        topics.setLabel(FeedType.TOPICS.getLabel());
        topics.setColor(topicList.getMeta().getHeaderColor());
        if (topicList.getThumbnail() == null)
            topicList.setThumbnail(new Image());
        topics.setIconUrl(topicList.getThumbnail().getUrl());
        topics.setFeedType(FeedEntity.ItemType.topic);
        items.add(topics);

        TopicListEntity columnList = response.getColumn();
        FeedTab columns = new FeedTab();
        columns.setKey(FeedType.COLUMN.getIdentifier());
        columns.setLabel(FeedType.COLUMN.getLabel());
        columns.setColor(columnList.getMeta().getHeaderColor());
        if (columnList.getThumbnail() == null)
            columnList.setThumbnail(new Image());
        columns.setIconUrl(columnList.getThumbnail().getUrl());
        columns.setFeedType(FeedEntity.ItemType.column);
        items.add(columns);

        FrontPageSetEntity frontPageSet = response.getFrontPage();
        FeedTab frontPage = new FeedTab();
        frontPage.setKey(FeedType.FRONT_PAGE.getIdentifier());
        frontPage.setLabel(FeedType.FRONT_PAGE.getLabel());
        frontPage.setColor(frontPageSet.getMeta().getHeaderColor());
        if (frontPageSet.getThumbnail() == null)
            frontPageSet.setThumbnail(new Image());
        frontPage.setIconUrl(frontPageSet.getThumbnail().getUrl());
        frontPage.setFeedType(FeedEntity.ItemType.frontpage);
        items.add(frontPage);

        return items;
    }

    /**
     * Rebuilds tabs from rows; the stored type string must name an ItemType constant. The cursor
     * is closed in finally even if mapping throws.
     */
    private void queryItems(Subscriber e) {
        Query query = Query.select().from(ItemEntity.table);
        SquidCursor cursor = repository.query(ItemEntity.class, query);
        try{
            List<FeedTab> items = new ArrayList<>();
            ItemEntity entity = new ItemEntity();
            // An empty table is reported as an error, then the (empty) list is still emitted.
            if (cursor.getCount() == 0) {
                e.onError(new NoDataError());
            }
            while (cursor.moveToNext()) {
                FeedTab tab = new FeedTab();
                // One entity instance is reused for every row; only the fresh FeedTab is kept.
                entity.readPropertiesFromCursor(cursor);

                tab.setKey(entity.getCategoryId());
                tab.setLabel(entity.getName());
                tab.setColor(entity.getColor());
                tab.setIconUrl(entity.getThumbnail());
                tab.setColor(entity.getColor());
                // save stored name(), so valueOf round-trips; any other string throws
                // IllegalArgumentException.
                tab.setFeedType(FeedEntity.ItemType.valueOf(entity.getType()));
                tab.setUrl(entity.getFeedId());
                items.add(tab);
            }
            e.onNext(items);
            e.onCompleted();

        } finally {
            cursor.close();
        }

    }

    /**
     * The table is emptied before toItems runs, so if building the tabs throws, the table is left
     * empty.
     */
    @Override
    public void save(CompositionDataEntity response) {
        Query query = Query.select().from(ItemEntity.table);
        SquidCursor cursor = repository.query(ItemEntity.class, query);
        repository.deleteAll(ItemEntity.class);
        try{

            for (FeedTab tab : toItems(response)) {
                ItemEntity entity = new ItemEntity();
                entity.setCategoryId(tab.getKey());
                entity.setName(tab.getLabel());
                entity.setThumbnail(tab.getIconUrl());
                entity.setColor(tab.getColor());
                // Stores the enum name so queryItems can turn it back with valueOf.
                entity.setType(tab.getFeedType().name());
                entity.setFeedId(tab.getUrl());
                repository.persistWithOnConflict(entity, TableStatement.ConflictAlgorithm.REPLACE);
            }

        } finally {
            cursor.close();
        }
    }

    /**
     * Each subscription runs a new query against the table.
     */
    @Override
    public Observable<List<FeedTab>> get() {
       return Observable.create(this::queryItems);
    }
}
