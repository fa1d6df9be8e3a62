/*
 * Front-page article screen driven by FrontPageArticlePresenter. The fragment binds a toolbar, a
 * list and a banner, then passes the article's refno to the presenter once the view exists. It
 * draws what comes back through showArticle, showTitle, showBanner, setBannerLink and
 * checkTextSizeMenuItem. Toolbar item clicks, banner clicks and the list swipe go to the
 * presenter, which answers with closeScreen or openBrowser. The list is a binder adapter in two
 * sections, header and content, each replaced whole on every showArticle. The presenter is
 * detached only in onDestroy, after onDestroyView has unbound the views.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import app.news.model.Article;
import jp.satorufujiwara.binder.Section;
import jp.satorufujiwara.binder.recycler.RecyclerBinder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.adapter.BinderAdapter;
import jp.co.norretra.norretra_plus.presentation.contract.FrontPageArticleView;
import jp.co.norretra.norretra_plus.presentation.listener.RecyclerTouchListener;
import jp.co.norretra.norretra_plus.presentation.main.FrontPageArticlePresenter;
import jp.co.norretra.norretra_plus.presentation.model.type.FontScaler;
import jp.co.norretra.norretra_plus.presentation.util.DimensionHelper;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.SpaceBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.article.ArticleHeaderBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.article.ArticleParagraphBinder;

/**
 * Front-page article screen: the article's header and paragraphs in the stored text size, which
 * the toolbar menu changes, and the front-page banner below the list.
 */
public class FrontPageArticleFragment extends BaseFragment implements FrontPageArticleView {

    /**
     * Section keys for the binder adapter, in screen order.
     */
    enum ArticleItemType implements Section {
        /**
         * Each constant's position is its ordinal, so declaration order decides section order;
         * reordering the constants reorders the list.
         */
        ARTICLE_HEADER, ARTICLE_CONTENT;

        @Override
        public int position() {
            return ordinal();
        }
    }

    /**
     * Arguments key for the article refno, written by newInstance and read in onViewCreated.
     */
    private static final String EXTRA_ARG_REFNO = "arg_refno";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.banner)
    ImageView bannerView;

    @Inject
    FrontPageArticlePresenter presenter;

    @Inject
    BinderAdapter<ArticleItemType, ViewType> adapter;

    private Unbinder unbinder;

    /**
     * Link of the banner, set with the banner image; null until the banner has loaded.
     */
    private String bannerLink;

    public static FrontPageArticleFragment newInstance(String refno) {
        FrontPageArticleFragment fragment = new FrontPageArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_ARG_REFNO, refno);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injected at attach so that the presenter and the adapter both exist before onCreateView
        // sets the adapter on the list.
        getFragmentComponent().injectFrontPageArticle(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_front_page_article, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_front_page_article, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupToolbar(toolbar);
        // A right swipe on the list closes the screen, as on the article screen.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getContext(), () -> presenter.onBack()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        bannerView.setOnClickListener(v -> onBannerClick());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        // getArguments is set by newInstance; a fragment built any other way has no arguments and
        // throws here.
        presenter.attach(getArguments().getString(EXTRA_ARG_REFNO));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        presenter.onMenuItem(item.getItemId());
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // This runs before each display of the menu, so the check mark is refreshed from the
        // presenter every time the menu opens.
        presenter.refreshTextSize();
        super.onPrepareOptionsMenu(menu);
    }

    private void onBannerClick() {
        // A click before setBannerLink, or after an empty link, does nothing.
        if (bannerLink != null) {
            presenter.onNoteClicked(bannerLink);
        }
    }

    /**
     * Shows the banner image; an empty URL leaves the banner hidden.
     */
    @Override
    public void showBanner(String bannerUrl) {
        // The banner is only ever made visible here, never hidden again, so a later empty URL
        // leaves an earlier banner showing.
        if (TextUtils.isEmpty(bannerUrl)) {
            return;
        }
        bannerView.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(bannerUrl).into(bannerView);
    }

    @Override
    public void setBannerLink(String link) {
        // Empty strings are stored as null, so the single null check in onBannerClick covers both
        // missing and empty links.
        bannerLink = TextUtils.isEmpty(link) ? null : link;
    }

    @Override
    public void openBrowser(String url) {
        navigator.openBrowser(requireActivity(), url);
    }

    @Override
    public void showTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void closeScreen() {
        requireActivity().finish();
    }

    /**
     * Checks the menu item of the size; null (the stored size not read yet) checks nothing.
     */
    @Override
    public void checkTextSizeMenuItem(FontScaler fontScaler) {
        if (fontScaler == null) {
            return;
        }
        int itemId;
        switch (fontScaler) {
            case SMALL:
                itemId = R.id.text_size_small;
                break;
            case LARGE:
                itemId = R.id.text_size_large;
                break;
            case EXTRA_LARGE:
                itemId = R.id.text_size_extra_large;
                break;
            // default covers MEDIUM and any other value, mapping them to the medium item.
            default:
                itemId = R.id.text_size_medium;
                break;
        }
        // The menu is inflated before onPrepareOptionsMenu and menu clicks, the two paths here.
        toolbar.getMenu().findItem(itemId).setChecked(true);
    }

    /**
     * Header, then the lead and one paragraph per non-empty body line, with the article screen's
     * spacing.
     */
    @Override
    public void showArticle(Article article, FontScaler fontScaler) {
        // The header section holds a single binder, replaced on every call.
        adapter.replace(ArticleItemType.ARTICLE_HEADER, new ArticleHeaderBinder(requireActivity(), article, fontScaler));
        List<RecyclerBinder<ViewType>> binders = new ArrayList<>();
        // One spacing value, converted from the dimension resource to pixels, follows every
        // paragraph including the last.
        int spacing = DimensionHelper.getPixelSize(getContext(), R.dimen.space_24dp);
        // The lead, when present, comes before the body paragraphs and gets its own space after
        // it.
        if (!TextUtils.isEmpty(article.getLead())) {
            binders.add(new ArticleParagraphBinder(requireActivity(), article.getLead(), fontScaler));
            binders.add(new SpaceBinder(requireActivity(), spacing));
        }
        if (!TextUtils.isEmpty(article.getBody())) {
            // Splitting on a newline keeps blank lines as empty strings, which are skipped below.
            // For example, "A\n\nB" splits into A, "", B and yields two paragraphs, that is four
            // binders with their spaces.
            for (String paragraph : article.getBody().split("\n")) {
                if (!TextUtils.isEmpty(paragraph)) {
                    binders.add(new ArticleParagraphBinder(requireActivity(), paragraph, fontScaler));
                    binders.add(new SpaceBinder(requireActivity(), spacing));
                }
            }
        }
        // The content section is replaced wholesale, so a second showArticle does not append to
        // the first.
        adapter.replaceAll(ArticleItemType.ARTICLE_CONTENT, binders);
    }
}
