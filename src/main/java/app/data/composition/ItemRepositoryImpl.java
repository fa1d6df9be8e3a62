package app.data.composition;

import app.news.client.core.data.database.DataStore;
import app.news.client.core.data.database.entity.ItemEntity;
import app.news.client.core.data.error.NoDataError;
import app.news.client.core.model.AdChangeSet;
import app.news.client.core.model.AdGroup;
import app.news.client.core.model.AdResponse;
import app.news.client.core.model.AdSection;
import app.news.client.core.model.ArticleItem;
import app.news.client.core.model.Image;

import b.h.a.b.i_2;
import b.h.a.c.s;
import b.h.a.c.z;

import java.util.ArrayList;
import java.util.List;

import jp.co.norretra.norretra_plus.presentation.feed.model.FeedType;

import k.d_2;
import k.j_2;

public class ItemRepositoryImpl implements ItemRepository {

    private DataStore repository;

    ItemRepositoryImpl(DataStore repository) {
        this.repository = repository;
    }

    /**
     * Category items use the section id as their id; the group image must be non-null here.
     */
    private ArticleItem toArticleItem(AdGroup group) {
        ArticleItem article = new ArticleItem();
        article.setId(group.getSection().getId());
        article.setTitle(group.getTitle());
        article.setSubtitle(group.getSection().getSection());
        article.setImageUrl(group.getImage().getUrl());
        article.setType(AdGroup.ItemType.category);
        article.setPosition(group.getPosition());
        return article;
    }

    /**
     * General items are keyed by the group type name rather than a section id.
     */
    private ArticleItem toGeneralItem(AdGroup group) {
        ArticleItem article = new ArticleItem();
        article.setId(group.getType().name());
        article.setTitle(group.getTitle());
        article.setSubtitle(group.getSection().getSection());
        article.setImageUrl(group.getImage().getUrl());
        article.setType(AdGroup.ItemType.general);
        article.setPosition(group.getPosition());
        return article;
    }

    /**
     * Order is fixed: all groups in response order, then topics, columns and front page, so the
     * list always holds at least three items.
     */
    private List<ArticleItem> toItems(AdResponse response) {
        List<ArticleItem> items = new ArrayList<>();
        for (AdGroup group: response.getGroups()) {
            // Missing images are replaced in place on the response so the mappers can read a URL
            // without a null check.
            if (group.getImage() == null)
                group.setImage(new Image());
            items.add(
                    group.getType().equals(AdGroup.ItemType.general)?
                            toGeneralItem(group):
                            toArticleItem(group)
            );
        }

        // Topics, columns and front page have no position set, unlike group items.
        AdChangeSet t = response.getTopics();
        ArticleItem topics = new ArticleItem();
        topics.setId(FeedType.TOPICS.getId());
        topics.setTitle(FeedType.TOPICS.getTitle());
        topics.setSubtitle(t.getSection().getSection());
        if (t.getImage() == null)
            t.setImage(new Image());
        topics.setImageUrl(t.getImage().getUrl());
        topics.setType(AdGroup.ItemType.topic);
        items.add(topics);

        AdChangeSet c = response.getColumns();
        ArticleItem columns = new ArticleItem();
        columns.setId(FeedType.COLUMN.getId());
        columns.setTitle(FeedType.COLUMN.getTitle());
        columns.setSubtitle(c.getSection().getSection());
        if (c.getImage() == null)
            c.setImage(new Image());
        columns.setImageUrl(c.getImage().getUrl());
        columns.setType(AdGroup.ItemType.column);
        items.add(columns);

        AdSection f = response.getFrontPage();
        ArticleItem frontPage = new ArticleItem();
        frontPage.setId(FeedType.FRONT_PAGE.getId());
        frontPage.setTitle(FeedType.FRONT_PAGE.getTitle());
        frontPage.setSubtitle(f.getSection().getSection());
        if (f.getImage() == null)
            f.setImage(new Image());
        frontPage.setImageUrl(f.getImage().getUrl());
        frontPage.setType(AdGroup.ItemType.frontpage);
        items.add(frontPage);

        return items;
    }

    /**
     * Emits every stored item, rebuilding the type from its stored enum name.
     */
    private void queryItems(j_2 e) {
        s query = s.q().i(ItemEntity.TABLE_NAME);
        i_2 cursor = repository.query(ItemEntity.class, query);
        try{
            List<ArticleItem> items = new ArrayList<>();
            ItemEntity item = new ItemEntity();
            // An empty table is reported as an error, then the (empty) list is still emitted.
            if (cursor.getCount() == 0) {
                e.a(new NoDataError());
            }
            while (cursor.moveToNext()) {
                ArticleItem articleItem = new ArticleItem();
                // One entity instance is reused for every row; only the fresh ArticleItem is kept.
                item.fromCursor(cursor);

                articleItem.setId(item.getId());
                articleItem.setTitle(item.getTitle());
                articleItem.setSubtitle(item.getSubtitle());
                articleItem.setImageUrl(item.getImageUrl());
                articleItem.setSubtitle(item.getSubtitle());
                // valueOf throws if a stored type name no longer matches an enum constant.
                articleItem.setType(AdGroup.ItemType.valueOf(item.getType()));
                articleItem.setPosition(item.getPosition());
                items.add(articleItem);
            }
            e.e(items);
            // After an error on an empty table this completion may follow it on the same emitter.
            e.b();

        } finally {
            cursor.close();
        }

    }

    @Override
    public void save(AdResponse response) {
        s query = s.q().i(ItemEntity.TABLE_NAME);
        i_2 cursor = repository.query(ItemEntity.class, query);
        repository.delete(ItemEntity.class);
        try{

            for (ArticleItem articleItem : toItems(response)) {
                ItemEntity item = new ItemEntity();
                item.setId(articleItem.getId());
                item.setTitle(articleItem.getTitle());
                item.setImageUrl(articleItem.getImageUrl());
                item.setSubtitle(articleItem.getSubtitle());
                item.setType(articleItem.getType().name());
                item.setPosition(articleItem.getPosition());
                // REPLACE means a duplicate id overwrites the earlier row, so only the last item
                // with that id survives.
                repository.insert(item, z.a.REPLACE);
            }

        } finally {
            cursor.close();
        }
    }

    @Override
    public d_2<List<ArticleItem>> get() {
       // The query runs only when the observable is subscribed to, not when get is called.
       return d_2.c(this::queryItems);
    }
}
