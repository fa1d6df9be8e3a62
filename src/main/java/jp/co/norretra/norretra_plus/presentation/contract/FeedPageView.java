package jp.co.norretra.norretra_plus.presentation.contract;

import app.news.model.RelatedArticleEntity;
import app.recycler.ViewType;

import java.util.List;

/**
 * S is bounded by ViewType. getItems returns an array of S and indexOf takes one, but showItemAt
 * takes a plain ViewType.
 */
public interface FeedPageView<S extends ViewType> {
    int indexOf(S s);

    void showItemAt(ViewType viewType, int i, List<RelatedArticleEntity> list);

    void onPageChanged();

    void onPageSelected();

    S[] getItems();
}
