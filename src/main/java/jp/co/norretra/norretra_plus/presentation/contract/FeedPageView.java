package jp.co.norretra.norretra_plus.presentation.contract;

import app.news.model.RelatedArticleEntity;
import jp.satorufujiwara.binder.Section;

import java.util.List;

/**
 * S is bounded by Section. getItems returns an array of S and indexOf takes one, but showItemAt
 * takes a plain Section.
 */
public interface FeedPageView<S extends Section> {
    int indexOf(S s);

    void showItemAt(Section section, int i, List<RelatedArticleEntity> list);

    void onPageChanged();

    void onPageSelected();

    S[] getItems();
}
