/*
 * Shows the front-page feed as a RecyclerView split into four sections, filled by the injected
 * RelatedArticlesPresenter through the FrontPageView callbacks. The fragment injects itself in
 * onAttach, installs the adapter in onCreateView, then attaches to the presenter and requests a
 * refresh in onViewCreated, and detaches it again in onDestroy. Each show method rebuilds one
 * whole section from entity data. The binders it creates hold lambdas that send image taps, title
 * taps and read-state checks back to the presenter. BOTTOM_SPACE holds the single spacer row
 * managed by hasBottomSpace, setBottomSpace and removeBottomSpace.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import jp.satorufujiwara.binder.Section;
import jp.satorufujiwara.binder.recycler.RecyclerBinder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.main.RelatedArticlesPresenter;
import jp.co.norretra.norretra_plus.presentation.contract.FrontPageView;
import jp.co.norretra.norretra_plus.presentation.adapter.BinderAdapter;
import jp.co.norretra.norretra_plus.presentation.util.DimensionHelper;
import jp.co.norretra.norretra_plus.presentation.util.ScreenUtils;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.DummyFeedBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.DummyHeaderBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.FrontPageDateBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.FrontPageImageBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.FrontPagePastDateBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.FrontPageTitleBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ItemBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.SpaceBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.TitleHeaderWithIconBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;
import app.news.model.FrontPageEntryEntity;
import app.news.model.FrontPageEntity;
import app.news.model.MediaElement;

public class FrontPageFeedFragment extends ObservableFeedFragment implements FrontPageView {

    /**
     * Set by injection in onAttach and must be in place before onViewCreated, which calls attach
     * and refresh on it.
     */
    @Inject
    RelatedArticlesPresenter frontPagePresenter;

    /**
     * Keyed by FrontPageSection, so each show method can swap one section's rows without touching
     * the others.
     */
    @Inject
    BinderAdapter<FrontPageSection, ViewType> adapter;

    /**
     * Declaration order is the on-screen order of the sections, because position() hands the
     * ordinal to the adapter. Reordering the constants moves sections on screen.
     */
    enum FrontPageSection implements Section {
        DUMMY_HEADER,
        TODAY_FRONT_PAGE,
        PAST_FRONT_PAGE,
        BOTTOM_SPACE;

        @Override
        public int position() {
            return ordinal();
        }
    }

    // @formatter:off
    private void onImageClicked(FrontPageEntity frontPage, int position) {
        // Forwards the page's image and label to the presenter; frontPage is the page captured
        // when createFrontPageBinders built this image row.
        frontPagePresenter.onLinkTapped(frontPage.getImage(), frontPage.getLabel());
    }

    /**
     * Passes the captured page and entry together with the position from the binder, so the
     * presenter knows which title of which page was tapped.
     */
    private void onTitleClicked(FrontPageEntity frontPage, FrontPageEntryEntity news, int position) {
        frontPagePresenter.onArticleOpened(frontPage, news, position);
    }

    /**
     * A title counts as read exactly when the presenter's isFavorite returns true for its article
     * id.
     */
    private boolean isTitleRead(FrontPageEntryEntity news, int position) {
        return frontPagePresenter.isFavorite(news.getArticle().getId());
    }
    // @formatter:on

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs right after super.onAttach, before onCreateView needs the adapter and
        // onViewCreated needs the presenter.
        getFragmentComponent().injectFrontPageFeed(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs only after the base class has returned its view, then wires the inherited
        // recyclerView to the injected adapter.
        setupRecyclerView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attach call in onViewCreated.
        frontPagePresenter.detach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment is attached before refresh, so callbacks that result from the refresh can
        // reach this view. The bottom spacer is added last.
        frontPagePresenter.attach(this);
        frontPagePresenter.refresh();
        setBottomSpace(ScreenUtils.getBottomSpaceHeight(getContext()));
    }

    public static FrontPageFeedFragment newInstance() {
        return new FrontPageFeedFragment();
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void openArticle(String articleId) {
        navigator.openFrontPageArticle(requireActivity(), articleId);
    }

    @Override
    public void onRefreshing() {
        frontPagePresenter.start();
    }

    @Override
    public void showTodayFrontPage(FrontPageEntity todayFrontPage) {
        // A raw List is used because the rows mix header, date and front-page binders. replaceAll
        // replaces the whole TODAY_FRONT_PAGE section, so repeated calls do not duplicate rows.
        List rows = new ArrayList<>();
        rows.add(new TitleHeaderWithIconBinder(requireActivity(), R.string.title_front_page_today, R.drawable.ico_front_page));
        rows.add(new FrontPageDateBinder(requireActivity(), todayFrontPage.getDate()));
        rows.addAll(createFrontPageBinders(todayFrontPage));
        adapter.replaceAll(FrontPageSection.TODAY_FRONT_PAGE, rows);
    }

    @Override
    public boolean hasBottomSpace() {
        return adapter.getSectionItemCount(FrontPageSection.BOTTOM_SPACE) > 0;
    }

    @Override
    public void showPastFrontPages(List<FrontPageEntity> items) {
        List rows = new ArrayList<>();
        rows.add(new TitleHeaderWithIconBinder(requireActivity(), R.string.title_front_page_what_day, R.drawable.ico_front_page));
        for (FrontPageEntity frontPage : items) {
            // The label is the current calendar year minus the page's year. A page from three
            // years before the current year gives "3"; a page dated in a later year would give a
            // negative number.
            String yearDiff = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - frontPage.getYear());
            rows.add(new FrontPagePastDateBinder(requireActivity(), yearDiff, frontPage.getDate()));
            rows.addAll(createFrontPageBinders(frontPage));
            // Each past page ends with a 10dp spacer in the feed background colour, so consecutive
            // pages stay visually separated.
            rows.add(new SpaceBinder(requireActivity(), DimensionHelper.getPixelSize(getContext(), R.dimen.space_10dp), R.color.feed_bg));
        }
        adapter.replaceAll(FrontPageSection.PAST_FRONT_PAGE, rows);
    }

    @Override
    public void setBottomSpace(int height) {
        // The empty flag is computed once, at the time of this call, from the base class's
        // getItemCount, and passed into the binder.
        boolean hasNoItem = getItemCount() == 0;
        // replace replaces any spacer already there, so repeated calls keep at most one
        // BOTTOM_SPACE row.
        adapter.replace(FrontPageSection.BOTTOM_SPACE, new DummyFeedBinder(requireActivity(), height, DummyFeedBinder.EmptyFeedType.OTHER, hasNoItem));
    }

    @Override
    public void openImageViewer(MediaElement item, String text) {
        // The image viewer receives a one-element list with the start index 0.
        List items = Collections.singletonList(item);
        navigator.openImageViewer(requireActivity(), items, 0, text);
    }

    @Override
    public void removeBottomSpace() {
        // After this clear, hasBottomSpace returns false until setBottomSpace runs again.
        adapter.clear(FrontPageSection.BOTTOM_SPACE);
    }

    @Override
    public void refreshItem(int position) {
        // position is adapter-wide, as RecyclerView's notifyItemChanged expects, not an index
        // within one section.
        adapter.notifyItemChanged(position);
    }

    public List<RecyclerBinder<ViewType>> createFrontPageBinders(FrontPageEntity frontPage) {
        // Builds one image row followed by one title row per entry, in entry order. A page with
        // two entries gives three rows; a page with no entries gives only the image row. Each
        // lambda captures its own page and entry.
        List<RecyclerBinder<ViewType>> rows = new ArrayList<>();
        ItemBinder imageBinder = new FrontPageImageBinder(requireActivity(), frontPage.getImage());
        imageBinder.setListener(position -> onImageClicked(frontPage, position));
        rows.add(imageBinder);
        for (FrontPageEntryEntity frontPageNews : frontPage.getEntries()) {
            ItemBinder titleBinder = new FrontPageTitleBinder(requireActivity(), frontPageNews);
            titleBinder.setListener(position -> onTitleClicked(frontPage, frontPageNews, position));
            titleBinder.setFilter(position -> isTitleRead(frontPageNews, position));
            rows.add(titleBinder);
        }
        return rows;
    }

    @Override
    public void addDummyHeader() {
        // add appends rather than replaces, so calling this twice may add two headers.
        adapter.add(FrontPageSection.DUMMY_HEADER, new DummyHeaderBinder(requireActivity()));
    }
}
