/*
 * Places a list of related articles inside a sectioned feed view and loads them through an
 * ad-positioning loader. setItems computes the target section and adjusted position and marks a
 * load as pending. load runs the loader once, and showItems draws the result at that entry and
 * remembers it as lastEntry. Passing the same list instance again turns the next load call into a
 * no-op.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import app.news.model.RelatedArticleEntity;
import topic.model.code.AdProvider;
import app.article.loading.AdPositionedListLoader;
import jp.satorufujiwara.binder.Section;

import java.util.AbstractMap;
import java.util.List;

import jp.co.norretra.norretra_plus.presentation.contract.FeedPageView;

public class ItemListPresenter {

    private FeedPageView view;
    private AdPositionedListLoader repository;
    private List<RelatedArticleEntity> items;
    private AbstractMap.SimpleEntry<Section, Integer> pendingEntry;
    private AbstractMap.SimpleEntry<Section, Integer> lastEntry;
    private boolean loadPending;
    private boolean ignoreNext;

    ItemListPresenter(AdPositionedListLoader repository) {
        this.repository = repository;
    }

    /**
     * On failure the unchanged items are drawn at the pending entry.
     */
    private void onLoadFailed(Throwable e1) {
        showItems(items);
    }

    public void clearEntries() {
        lastEntry = null;
        pendingEntry = null;
    }

    private void showItems(List<RelatedArticleEntity> items) {

        if (view != null) {
            if (pendingEntry != null) {
                view.showItemAt(pendingEntry.getKey(), pendingEntry.getValue(), items);
                lastEntry = pendingEntry;
            }
        }
    }

    public void detachView() {
        view = null;
    }

    public void setItems(List<RelatedArticleEntity> items, Section type, int index) {
        if (items == null || items.isEmpty()) {
            return;
        }

        // This compares references, not contents. The same instance sets ignoreNext, which the
        // next load consumes.
        if (this.items == items) {
            ignoreNext = true;
            return;
        }

        this.items = items;
        this.loadPending = true;
        int position = 0;
        int adjustPos = 0;
        // view must be attached here, because it is used without a null check.
        Section[] viewItems =  view.getItems();

        // position is index minus view.indexOf summed over every other section. For example, with
        // sections A, B and C, type B, index 10 and indexOf(A)=3, position is 7.
        for (Section viewType : viewItems) {
            if (type == viewType) {
                position = index - adjustPos;
            } else {
                adjustPos += view.indexOf(viewType);
            }
        }

        // position is kept only when lastEntry is in the same section with a smaller value. For
        // example, with position 7, lastEntry (B,5) keeps 7, while no lastEntry gives 8.
        if (lastEntry != null && lastEntry.getKey() == type && lastEntry.getValue() < position) {
            // position stays as computed
        } else {
            position++;
        }
        pendingEntry = new AbstractMap.SimpleEntry<>(type, position);
    }

    public void load(AdProvider provider) {
        if (!loadPending || ignoreNext || items == null || items.isEmpty()
                || pendingEntry == null || view == null) {
            // Every early return clears ignoreNext, so a skip lasts for only one call.
            ignoreNext = false;

            return;
        }

        loadPending = false;
        view.onPageChanged();
        repository.withItemsAndType(items, provider)
                .subscribeWithError(this::showItems, this::onLoadFailed);
    }

    public void attachView(@NonNull FeedPageView view) {
        this.view = view;
    }
}
