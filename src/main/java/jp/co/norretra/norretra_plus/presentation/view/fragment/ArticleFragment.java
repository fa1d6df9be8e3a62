/*
 * Shows one article as a single scrolling list and serves as the passive view for
 * ArticlePresenter. onAttach injects the presenter and the BinderAdapter, and onCreateView binds
 * the views and wires the list. onViewCreated then attaches the presenter and starts the load,
 * using the article id and category read from the arguments. The presenter answers through the
 * ArticleListView methods, which build lists of binders and swap them into the adapter one section
 * at a time. Clicks on rows, ads, the menu, the clip button and a right swipe are all sent back to
 * the presenter. The bound view fields are shared by every method and become null once
 * onDestroyView unbinds them.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.news.model.TopicEntity;
import app.news.model.Article;
import app.news.model.MediaElement;
import app.news.model.RelatedArticleEntity;
import app.news.model.Tweet;
import topic.model.code.AdPlacement;
import topic.model.code.AdProvider;
import topic.model.variant.PrTopicEntity;
import jp.satorufujiwara.binder.Section;
import jp.satorufujiwara.binder.recycler.RecyclerBinder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.listener.NativeAdCallback;
import jp.co.norretra.norretra_plus.presentation.listener.AdLoadListener;
import jp.co.norretra.norretra_plus.presentation.listener.AnimationListenerAdapter;
import jp.co.norretra.norretra_plus.presentation.listener.RecyclerTouchListener;
import jp.co.norretra.norretra_plus.presentation.model.type.FeedType;
import jp.co.norretra.norretra_plus.presentation.model.type.FontScaler;
import jp.co.norretra.norretra_plus.presentation.model.type.LinkAction;
import jp.co.norretra.norretra_plus.presentation.main.ArticlePresenter;
import jp.co.norretra.norretra_plus.presentation.contract.ArticleListView;
import jp.co.norretra.norretra_plus.presentation.adapter.BinderAdapter;
import jp.co.norretra.norretra_plus.presentation.util.DimensionHelper;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ItemBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.NewsSingleBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ReadMoreBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.SpaceBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.TitleHeaderBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.TitleHeaderWithIconBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.TopicBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ad.AdMobB5NativeRectAdBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ad.AdMobSingleBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ad.AdMobTopicBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ad.RectAdBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ad.TaboolaAdBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.article.ArticleHeaderBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.article.ArticleMediaCarouselBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.article.ArticleParagraphBinder;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.article.ArticleTweetsBinder;

/**
 * Article screen: a RecyclerView whose rows are grouped into sections keyed by ArticleItemType,
 * each filled by the presenter through the ArticleListView callbacks.
 */
public class ArticleFragment extends BaseFragment implements ArticleListView {

	/**
	 * Section keys for the binder adapter; position returns the ordinal, so declaration order is
	 * the order of sections and reordering constants reorders the screen.
	 */
	enum ArticleItemType implements Section {
		/**
		 * The position of a constant decides where its section sits, whatever order the calls come
		 * in: ARTICLE_TWEETS has position 3, so tweet rows appear below the content rows (position
		 * 2) even if showTweets runs before updateSubscription.
		 */
		ARTICLE_HEADER, ARTICLE_IMAGES, ARTICLE_CONTENT, ARTICLE_TWEETS, ARTICLE_LOAD_MORE_TWEETS, NEWS_RELATED,
		NEWS_POPULAR, TOPICS_POPULAR, RECT_AD_BOTTOM;

		@Override
		public int position() {
			return ordinal();
		}
	}

	/**
	 * Bundle key for the article id; newInstance writes it and onViewCreated reads it back.
	 */
	private static final String EXTRA_ARG_ARTICLE_ID = "arg_article_id";

	/**
	 * Bundle key for the optional category name; its value can be null.
	 */
	private static final String EXTRA_ARG_CATEGORY_NAME = "arg_category_name";

	/**
	 * These fields are package-visible because ArticleFragment_ViewBinding assigns them directly.
	 * They are null before onCreateView and again after onDestroyView.
	 */
	@BindView(R.id.recycler_view)
    RecyclerView recyclerView;

	@BindView(R.id.progress_bar)
    ProgressBar progressBar;

	@BindView(R.id.toolbar)
    Toolbar toolbar;

	@BindView(R.id.load_article_error)
    RelativeLayout loadErrorView;

	@BindView(R.id.reload_button)
    Button reloadButton;

	@BindView(R.id.clip_fab)
    FloatingActionButton clipFab;

	@BindView(R.id.outside_of_fab)
    View outsideOfFab;

    @BindView(R.id.tutorial_balloon)
    LinearLayout clipBalloon;

	/**
	 * Injected in onAttach, so it exists before any view callback or lifecycle hook in this class
	 * uses it.
	 */
	@Inject
	ArticlePresenter presenter;

	/**
	 * Holds every row of the screen, keyed by section. Its lifetime is the fragment's, not the
	 * view's.
	 */
	@Inject
	BinderAdapter<ArticleItemType, ViewType> adapter;

	/**
	 * Kept from onCreateView so that onDestroyView can release the bound views.
	 */
	private Unbinder unbinder;

	/**
	 * categoryName may be null; it is stored as is and handed back to start unchanged.
	 */
	public static ArticleFragment newInstance(String articleId, @Nullable String categoryName) {
		// The values go in the arguments Bundle rather than in fields, so the framework can
		// restore them when it recreates the fragment.
		ArticleFragment fragment = new ArticleFragment();
		Bundle bundle = new Bundle();
		bundle.putString(EXTRA_ARG_ARTICLE_ID, articleId);
		bundle.putString(EXTRA_ARG_CATEGORY_NAME, categoryName);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Injection has to happen here, before onCreateView and onViewCreated use presenter and
		// adapter.
		getFragmentComponent().injectArticle(this);
	}

	@Override
	public void goBack() {
		// Closes through the host's back handling, unlike finishView, which calls finish on the
		// host activity directly.
		requireActivity().onBackPressed();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Inflating the menu before calling super puts the article items in the menu that the host
		// builds.
		inflater.inflate(R.menu.fragment_article, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_article, container, false);
		// Binding comes first because setupToolbar and setupRecyclerView both use the bound
		// fields.
		unbinder = ButterKnife.bind(this, view);
		setupToolbar(toolbar);
		setupRecyclerView();
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The presenter is detached only when the fragment itself is destroyed; attachView runs
		// again on every onViewCreated.
		presenter.detachView();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls every bound field through the binding class. Any later view callback would then
		// see null views.
		unbinder.unbind();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The presenter gets the id of every selected item, but the return value still comes from
		// super.
		presenter.onOptionSelected(item.getItemId());
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// Asks the presenter for the current text size each time the menu is about to show.
		// checkTextSizeMenuItem is the view callback that ticks the matching item.
		presenter.showCurrentTextSize();
		super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Called on every resume, so coming back to the screen from another one is tracked again.
		presenter.trackArticleView();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// getArguments is set only by newInstance. A fragment created any other way has no
		// arguments here.
		final String articleId = getArguments().getString(EXTRA_ARG_ARTICLE_ID);
		final String categoryName = getArguments().getString(EXTRA_ARG_CATEGORY_NAME);
		// The reload button reuses the id and category captured here, so it repeats the very first
		// load.
		reloadButton.setOnClickListener(v -> onReloadClick(articleId, categoryName, v));
		Intent data = new Intent();
		// Gives the host activity RESULT_OK with an empty Intent before anything loads. The caller
		// sees that result unless something sets another one later.
		requireActivity().setResult(Activity.RESULT_OK, data);
		// attachView comes before start so that callbacks from the load have a view to
		// reach.
		presenter.attachView(this);
		presenter.start(articleId, categoryName);
	}

	private void onReloadClick(String articleId, String categoryName, View view) {
		// Runs the same start call as the first load. Most show methods replace their section
		// rather than append to it, so a reload rebuilds those sections.
		presenter.start(articleId, categoryName);
	}

	@Override
	public void hideLoadError() {
		loadErrorView.setVisibility(View.GONE);
	}

	@Override
	public void showLoadError() {
		loadErrorView.setVisibility(View.VISIBLE);
	}

    @Override
    public void showLoadMoreTweets() {
        // The button is a single row in its own section, placed after the tweets section. Clicking
        // it in any position calls presenter.loadTweets.
        ItemBinder viewBinder = new ReadMoreBinder(requireActivity(), R.string.button_read_more, ReadMoreBinder.ButtonStyle.READ_MORE);
        viewBinder.setListener(i -> loadMoreTweets(i));
        // replace replaces the section, so showing it again does not duplicate the button.
        adapter.replace(ArticleItemType.ARTICLE_LOAD_MORE_TWEETS, viewBinder);
    }

    @Override
    public void hideLoadMoreTweets() {
        // Empties only the button's section; the tweet rows stay in place.
        adapter.clear(ArticleItemType.ARTICLE_LOAD_MORE_TWEETS);
    }

    private void loadMoreTweets(int i) {
	    presenter.loadTweets();
    }

    @Override
	public void hideProgress() {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void showProgress() {
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void finishView() {
		requireActivity().finish();
	}

	@Override
	public void checkTextSizeMenuItem(FontScaler fontScaler) {
        // The checked item is looked up in the toolbar's own menu, not in the menu passed to
        // onPrepareOptionsMenu.
        MenuItem menuItem;
        switch (fontScaler) {
            case SMALL:
                menuItem = toolbar.getMenu().findItem(R.id.text_size_small);
                break;
            case LARGE:
                menuItem = toolbar.getMenu().findItem(R.id.text_size_large);
                break;
            case EXTRA_LARGE:
                menuItem = toolbar.getMenu().findItem(R.id.text_size_extra_large);
                break;
            default:
                // MEDIUM, and any scale that has no case of its own, falls back to the medium
                // item.
                menuItem = toolbar.getMenu().findItem(R.id.text_size_medium);
                break;
        }
        menuItem.setChecked(true);
	}

	@Override
	public void shareArticle(Article article, LinkAction shareOptions) {
		// The shared text is the head and the URL joined by one space. Only the first argument is
		// used to build it.
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(article.getHead());
		stringBuilder.append(" ");
		stringBuilder.append(article.getUrl());
		navigator.shareText(requireActivity(), stringBuilder.toString());
	}

	@Override
	public void openInWebPage(Article article, LinkAction shareOptions) {
		navigator.openWebPage(requireActivity(), article.getUrl());
	}

	@Override
	public void copyUrl(String articleUrl) {
		// Puts the URL on the system clipboard under the label "article_url", in place of the
		// current primary clip.
		ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText("article_url", articleUrl);
		clipboard.setPrimaryClip(clip);
	}

	@Override
	public void openBrowser(String url) {
		navigator.openBrowser(requireActivity(), url);
	}

	@Override
	public void showHeader(Article article, FontScaler fontScaler) {
		// The header is built with the given font scale. Calling this again with a new scale swaps
		// in a fresh header row.
		adapter.replace(ArticleItemType.ARTICLE_HEADER, new ArticleHeaderBinder(requireActivity(), article, fontScaler));
	}

	@Override
	public void showImages(List<MediaElement> medias) {
		ArticleMediaCarouselBinder articleMediaCarouselBinder = new ArticleMediaCarouselBinder(requireActivity(), medias);
		// A tap on an image passes the whole media list and the tapped index to the presenter;
		// clicks on the carousel's ad go to the B2 tracker.
		articleMediaCarouselBinder.setItemClickListener(index -> openImage(medias, index));
        articleMediaCarouselBinder.setAdClickListener(() -> onAdB2Click());
		adapter.replace(ArticleItemType.ARTICLE_IMAGES, articleMediaCarouselBinder);
	}

	@Override
	public void showImagesPlaceholder(List<MediaElement> medias) {
		// Holds a dimension resource id at first, and then the pixel value on the next line. With
		// one media item the plain carousel height is used; with two or more, the height that
		// leaves room for the indicator is used.
		int height = 1 < medias.size() ? R.dimen.article_carousel_height_with_indicator : R.dimen.article_carousel_height;
		height = DimensionHelper.getPixelSize(getContext(), height);
		// Uses the same section as showImages, so the real carousel takes the place of this empty
		// spacer when it arrives.
		adapter.replace(ArticleItemType.ARTICLE_IMAGES, new SpaceBinder(requireActivity(), height));
	}

	@Override
	public void updateSubscription(Article article, boolean purchased, FontScaler fontScaler) {
		// The rows are built in this order: the lead paragraph if it is not empty, a 15dp gap, the
		// in-article ad, the body paragraphs, a 20dp gap, and for long bodies a second ad and
		// another 15dp gap.
		List<RecyclerBinder<ViewType>> binders = new ArrayList<>();
		if (!TextUtils.isEmpty(article.getLead())) {
			binders.add(new ArticleParagraphBinder(requireActivity(), article.getLead(), fontScaler));
		}
		int spacingSmall = DimensionHelper.getPixelSize(getContext(), R.dimen.space_15dp);
		binders.add(new SpaceBinder(requireActivity(), spacingSmall));
		RectAdBinder rectAdBinder = new RectAdBinder(requireActivity(), RectAdBinder.Placement.IN_ARTICLE);
        rectAdBinder.setClickListener(() -> onAdB1Click());
		binders.add(rectAdBinder);
		if (!TextUtils.isEmpty(article.getBody())) {
			binders.add(new SpaceBinder(requireActivity(), spacingSmall));
			// Each line becomes its own paragraph. For "A\n\nB" the pieces are "A", "" and "B":
			// the empty piece adds no text but still adds a 24dp gap, so A and B end up two gaps
			// apart. split also drops trailing empty pieces, so newlines at the end add no gap.
			final String[] paragraphs = article.getBody().split("\n");
			int paragraphIndex = 0;
			for (String val : paragraphs) {
				if (!TextUtils.isEmpty(val)) {
					binders.add(new ArticleParagraphBinder(requireActivity(), val, fontScaler));
				}
				// A gap goes after every piece except the last, so the final paragraph is followed
				// only by the 20dp gap further down.
				if (paragraphIndex != paragraphs.length - 1) {
					binders.add(new SpaceBinder(requireActivity(), DimensionHelper.getPixelSize(getContext(), R.dimen.space_24dp)));
				}
				paragraphIndex++;
			}
		}
		binders.add(new SpaceBinder(requireActivity(), DimensionHelper.getPixelSize(getContext(), R.dimen.space_20dp)));
		// Long bodies get a second ad below the text
		if (article.getBody() != null && article.getBody().length() > 480) {
			RectAdBinder longBodyRectAdBinder = new RectAdBinder(requireActivity(), RectAdBinder.Placement.IN_LONG_BODY_ARTICLE, purchased);
            longBodyRectAdBinder.setClickListener(() -> onAdB8Click());
			binders.add(longBodyRectAdBinder);
			binders.add(new SpaceBinder(requireActivity(), DimensionHelper.getPixelSize(getContext(), R.dimen.space_15dp)));
		}
		// Replaces the whole content section, so calling this again rebuilds it instead of
		// stacking a second copy below.
		adapter.replaceAll(ArticleItemType.ARTICLE_CONTENT, binders);
	}

	@Override
	public void showTweets(List<Tweet> tweets) {
		final List<RecyclerBinder<ViewType>> binders = new ArrayList<>();
		binders.add(new TitleHeaderBinder(requireActivity(), R.string.title_tweets));
		// The header is added only here; addTweets appends rows to the existing section without
		// a second header.
		binders.addAll(buildTweetBinders(tweets));
		adapter.replaceAll(ArticleItemType.ARTICLE_TWEETS, binders);
	}

    @Override
    public void addTweets(List<Tweet> tweets) {
        // New tweet rows go at the end of the tweets section, which still sits above the read-more
        // button section.
        adapter.addAll(ArticleItemType.ARTICLE_TWEETS, buildTweetBinders(tweets));
    }

    private List<RecyclerBinder<ViewType>> buildTweetBinders(List<Tweet> tweets) {
        List<RecyclerBinder<ViewType>> list = new ArrayList<>();
        for (final Tweet tweet : tweets) {
            ItemBinder viewBinder = new ArticleTweetsBinder(requireActivity(), tweet);
            // The tweet URL is formatted once per tweet from its screen name and id. It is
            // captured by the click listener, so a tap hands that URL to the presenter.
            final String tweetUrl = getString(R.string.article_tweet_url, tweet.getScreenName(), tweet.getId());
            viewBinder.setListener(i -> openTweet(tweetUrl, i));
            list.add(viewBinder);
        }
        return list;
    }

    @Override
	public void showRelatedNews(List<RelatedArticleEntity> news) {
		List<RecyclerBinder<ViewType>> binders = new ArrayList<>();
		binders.add(new TitleHeaderBinder(requireActivity(), R.string.title_related_news));
		for (final RelatedArticleEntity newsItem : news) {
			// A promoted entry takes its list position as an ad slot instead of an article row.
			// The ad binder requests its ad through presenter.openActions with placement B3,
			// passing its index and a callback.
			if (newsItem.isPromoted()) {
				AdMobSingleBinder adMobSingleBinder = new AdMobSingleBinder(requireActivity());
				adMobSingleBinder.setAdRequester((index, adCallback) -> onAdB3Requested(index, adCallback));
				adMobSingleBinder.setClickListener(() -> onAdB3Click());
				binders.add(adMobSingleBinder);
			} else {
                ItemBinder newsSingleBinder = new NewsSingleBinder(requireActivity(), newsItem);
                newsSingleBinder.setListener(i -> onNewsClick(newsItem, i));
                // The read state is asked for on each bind, so it follows later read marks.
                newsSingleBinder.setFilter(i -> isNewsRead(newsItem, i));
                binders.add(newsSingleBinder);
			}
		}
		// The related section always starts with its title header, so an empty list still leaves
		// that header on screen.
		adapter.replaceAll(ArticleItemType.NEWS_RELATED, binders);
	}

	/**
	 * Same section key as showRectBottomAds; the later of the two calls replaces the other's rows.
	 */
	@Override
	public void showNativeBottomAds() {
		List<RecyclerBinder<ViewType>> binders = new ArrayList<>();
		final int space5dp = DimensionHelper.getPixelSize(getContext(), R.dimen.space_5dp);
		int space15dp = DimensionHelper.getPixelSize(getContext(), R.dimen.space_15dp);
        // The rows are a 5dp spacer, a native rectangle ad, a 15dp spacer and a recommendation
        // widget, with both spacers in the feed background colour.
        binders.add(new SpaceBinder(requireActivity(), space5dp, R.color.feed_bg));
		AdMobB5NativeRectAdBinder nativeRectAdBinder = new AdMobB5NativeRectAdBinder(requireActivity());
        nativeRectAdBinder.setAdLoader((index, adLoadListener) -> onAdB5Requested(index, adLoadListener));
        nativeRectAdBinder.setClickListener(() -> onAdB5Click());
		binders.add(nativeRectAdBinder);
		binders.add(new SpaceBinder(requireActivity(), space15dp, R.color.feed_bg));
		TaboolaAdBinder taboolaAdBinder = new TaboolaAdBinder(requireActivity());
        // The widget asks for its page URL when it needs one, and gets the presenter's article URL
        // at that moment.
        taboolaAdBinder.setPageUrlProvider(() -> getTaboolaUrl());
        taboolaAdBinder.setClickListener((url, track) -> onTopTaboolaClick(url, track));
		binders.add(taboolaAdBinder);
		adapter.replaceAll(ArticleItemType.RECT_AD_BOTTOM, binders);
	}

	@Override
	public void showRectBottomAds() {
		List<RecyclerBinder<ViewType>> binders = new ArrayList<>();
		final int space15dp = DimensionHelper.getPixelSize(getContext(), R.dimen.space_15dp);
		// The rows are a 15dp spacer, the in-feed B5 rectangle ad, another 15dp spacer and the
		// recommendation widget. The widget's clicks go to onBottomTaboolaClick instead of
		// onTopTaboolaClick.
		binders.add(new SpaceBinder(requireActivity(), space15dp, R.color.feed_bg));
		RectAdBinder rectAdBinder = new RectAdBinder(requireActivity(), RectAdBinder.Placement.IN_FEED_B5);
        rectAdBinder.setClickListener(() -> onFeedAdB5Click());
		binders.add(rectAdBinder);
		binders.add(new SpaceBinder(requireActivity(), space15dp, R.color.feed_bg));
		TaboolaAdBinder taboolaAdBinder = new TaboolaAdBinder(requireActivity());
        taboolaAdBinder.setPageUrlProvider(() -> getTaboolaUrl());
        taboolaAdBinder.setClickListener((url, track) -> onBottomTaboolaClick(url, track));
		binders.add(taboolaAdBinder);
		adapter.replaceAll(ArticleItemType.RECT_AD_BOTTOM, binders);
	}

	@Override
	public void openImageViewer(List<MediaElement> medias, int selectedIndex, String title, String articleId) {
		navigator.openImageViewerWithCaption(requireActivity(), medias, selectedIndex, title, articleId);
	}

	@Override
	public void openTweetPage(String tweetId) {
		navigator.openWebPageInCustomTab(requireActivity(), tweetId, "", "tweet");
	}

	@Override
	public void openArticle(String articleId) {
		navigator.openArticle(requireActivity(), articleId);
	}

	@Override
	public void showMessage(int resId) {
		showToast(resId);
	}

	@Override
	public void refreshItem(int position) {
		// position is an adapter-wide row index, not an index within a section.
		adapter.notifyItemChanged(position);
	}

	private void onSwipedRight() {
		presenter.onDismiss();
	}

	private void setupRecyclerView() {
		// A right swipe on the list closes the screen through the presenter.
		recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getContext(), () -> onSwipedRight()));
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(layoutManager);
		// The injected adapter is shared for the fragment's life; calls to replace update it in
		// place.
		recyclerView.setAdapter(adapter);
	}

	private void onNewsClick(RelatedArticleEntity news, int index) {
		presenter.onRelatedItemClicked(news, index);
	}

	private boolean isNewsRead(RelatedArticleEntity news, int index) {
		// Read state is looked up by the article id at the moment of binding.
		return presenter.isFlagged(news.getId());
	}

	private void onAdB3Click() {
		// Each ad click handler reports only its placement to presenter.trackScreen.
		presenter.trackScreen(AdPlacement.B3);
	}

	private void onAdB3Requested(int index, NativeAdCallback adCallback) {
		// The B3, B4 and B6 ad slots all load through presenter.openActions with a
		// NativeAdCallback; only the placement differs.
		presenter.openActions(index, AdPlacement.B3, adCallback);
	}

	private void onTopicClick(TopicEntity adEntry, int index) {
		presenter.onRelatedClicked(adEntry);
	}

	private void onAdB4Click() {
		presenter.trackScreen(AdPlacement.B4);
	}

	private void onAdB4Requested(int index, NativeAdCallback adCallback) {
		presenter.openActions(index, AdPlacement.B4, adCallback);
	}

	private void onAdB6Click() {
		presenter.trackScreen(AdPlacement.B6);
	}

	private void onAdB6Requested(int index, NativeAdCallback adCallback) {
		presenter.openActions(index, AdPlacement.B6, adCallback);
	}

	private void onFeedAdB5Click() {
		// The in-feed rectangle ad and the native bottom ad both report B5, so their clicks are
		// tracked under the same placement.
		presenter.trackScreen(AdPlacement.B5);
	}

	private void onBottomTaboolaClick(String trackUrl, Boolean isRecirculation) {
		// Both widget click handlers forward to the same presenter.onAdSelected call.
		presenter.onAdSelected(trackUrl, isRecirculation);
	}

    private void onAdB5Click() {
        presenter.trackScreen(AdPlacement.B5);
    }

	private void onAdB5Requested(int index, AdLoadListener adLoadListener) {
		// The B5 native ad loads through openShareActions with an AdLoadListener, unlike the other
		// ad slots.
		presenter.openShareActions(index, AdPlacement.B5, adLoadListener);
	}

    private void onAdB1Click() {
        presenter.trackScreen(AdPlacement.B1);
    }

	private String getTaboolaUrl() {
		// The value comes from the presenter each time, not from a copy kept here.
		return presenter.getArticleUrl();
	}

	private void onTopTaboolaClick(String trackUrl, Boolean isRecirculation) {
		presenter.onAdSelected(trackUrl, isRecirculation);
	}

	private void onAdB2Click() {
		presenter.trackScreen(AdPlacement.B2);
	}

	private void onAdB8Click() {
		presenter.trackScreen(AdPlacement.B8);
	}

	private void openImage(List<MediaElement> medias, int index) {
		// Passes the media list and the tapped index on, and the presenter then calls
		// openImageViewer.
		presenter.onItemSelected(medias, index);
	}

	private void openTweet(String tweetUrl, int index) {
		// Only the formatted tweet URL is passed on; the presenter decides what opens.
		presenter.onShareTarget(tweetUrl);
	}

	@Override
	public void stopClipBalloonAnimation() {
		// Stops whatever animation is running on the balloon without changing its visibility.
		clipBalloon.clearAnimation();
	}

	@Override
	public void showClipFab() {
		clipFab.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideClipFab() {
		clipFab.setVisibility(View.GONE);
	}

	@Override
	public void showFabOverlay() {
		outsideOfFab.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideFabOverlay() {
		outsideOfFab.setVisibility(View.GONE);
	}

	@Override
	public void showClipped() {
		// Each clip state sets both the tint and the icon, so the two always change together:
		// clipped uses the feed background tint with the checked icon, and unclipped uses the
		// article_clip tint with the plain icon.
		clipFab.setBackgroundTintList(ColorStateList.valueOf(ResourcesCompat.getColor(getResources(), R.color.feed_bg, null)));
		clipFab.setImageResource(R.drawable.ic_fab_clip_checked);
	}

	@Override
	public void showUnclipped() {
		clipFab.setBackgroundTintList(ColorStateList.valueOf(ResourcesCompat.getColor(getResources(), R.color.article_clip, null)));
		clipFab.setImageResource(R.drawable.ic_fab_clip);
	}

    @Override
    public void showClipBalloon() {
        clipBalloon.setVisibility(View.VISIBLE);
    }

    @Override
	public void hideClipBalloon() {
        // If the balloon is already gone, returning here avoids running a second fade on a hidden
        // view.
        if (clipBalloon.getVisibility() == View.GONE) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
        animation.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The fade can end after the fragment is no longer added, so in that case the
                // visibility is left alone.
                if (isAdded()) {
                    clipBalloon.setVisibility(View.GONE);
                }
            }
        });
        clipBalloon.startAnimation(animation);
	}

    @Override
    public void animateClipBalloon() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_clip_balloon);
        // Plays the tutorial animation with no listener attached, so the balloon's visibility is
        // not changed here.
        clipBalloon.startAnimation(animation);
    }

    private void onArticleNewsClick(Article article, int index) {
		presenter.onLikeClicked(article, index);
	}

	private boolean isArticleNewsRead(Article article, int index) {
		return presenter.isFlagged(article.getId());
	}

	private void onClipFabClick(View view) {
		// A clip button tap calls presenter.refresh, which is the only action this handler takes.
		presenter.refresh();
	}

	private void onOutsideOfFabClick(View view) {
		// A tap on the overlay outside the button calls presenter.onResumed.
		presenter.onResumed();
	}

	@Override
	public void setupClipFab() {
		// Click handlers for the clip button and the overlay are attached only when the presenter
		// calls these setup methods, not during view creation.
		clipFab.setOnClickListener(v -> onClipFabClick(v));
	}

	@Override
	public void setupFabOverlay() {
		outsideOfFab.setOnClickListener(view -> onOutsideOfFabClick(view));
	}

	@Override
	public void showPopularNews(List<Article> articles) {
		List<RecyclerBinder<ViewType>> binders = new ArrayList<>();
		binders.add(new TitleHeaderBinder(requireActivity(), R.string.title_popular_news));
		for (final Article article : articles) {
			// Works like showRelatedNews, but promoted items load through placement B4 and regular
			// rows are Article objects.
			if (article.isPromoted()) {
				AdMobSingleBinder adMobSingleBinder = new AdMobSingleBinder(requireActivity());
				adMobSingleBinder.setAdRequester((index, adCallback) -> onAdB4Requested(index, adCallback));
				adMobSingleBinder.setClickListener(() -> onAdB4Click());
				binders.add(adMobSingleBinder);
			} else {
                ItemBinder newsSingleBinder = new NewsSingleBinder(requireActivity(), article);
                newsSingleBinder.setListener(i -> onArticleNewsClick(article, i));
                newsSingleBinder.setFilter(i -> isArticleNewsRead(article, i));
                binders.add(newsSingleBinder);
			}
		}
		adapter.replaceAll(ArticleItemType.NEWS_POPULAR, binders);
	}

	@Override
	public void openTopicNewsFeed(TopicEntity adEntry) {
		navigator.openTopicNewsFeed(requireActivity(), adEntry, FeedType.TOPICS.getIdentifier());
	}

	@Override
	public void showPopularTopics(List<TopicEntity> adEntries) {
		// An empty list returns before anything changes, so no header is added and any rows
		// already in the section stay.
		if (adEntries.isEmpty()) {
			return;
		}
		List<RecyclerBinder<ViewType>> binders = new ArrayList<>();
		binders.add(new TitleHeaderWithIconBinder(requireActivity(), R.string.title_popular_topics, R.drawable.topic_fire));
		for (TopicEntity adEntry : adEntries) {
			// A PR entry becomes an ad slot only if its thumbnail source equals AD_MOB_JX; any
			// other PR entry is shown as an ordinary topic. The cast expects every entry whose
			// isPr is true to be a PrTopicEntity.
			if (adEntry.isPr() && ((PrTopicEntity) adEntry).getThumbnailSource().equals(AdProvider.AD_MOB_JX)) {
				AdMobTopicBinder adMobTopicBinder = new AdMobTopicBinder(requireActivity());
				adMobTopicBinder.setAdRequester((index, adCallback) -> onAdB6Requested(index, adCallback));
				adMobTopicBinder.setClickListener(() -> onAdB6Click());
				binders.add(adMobTopicBinder);
			} else {
                ItemBinder topicBinder = new TopicBinder(requireActivity(), adEntry);
                // A tap passes the topic to presenter.onRelatedClicked; openTopicNewsFeed is the
                // view callback that opens the topics feed.
                topicBinder.setListener(i -> onTopicClick(adEntry, i));
                binders.add(topicBinder);
			}
		}
		adapter.replaceAll(ArticleItemType.TOPICS_POPULAR, binders);
	}
}
