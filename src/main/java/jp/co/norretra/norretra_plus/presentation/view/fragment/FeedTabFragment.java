/*
 * Runs the home screen: a header image that collapses, a toolbar, a tab strip and a ViewPager of
 * feed pages, all driven by HomePresenter through FeedTabView. The presenter is attached and
 * started in onViewCreated. It supplies categories through replaceFeeds, showFeeds, updateFeeds
 * and insertFeeds, and receives page selections, refreshes and menu ids. onCurrentScroll passes
 * the visible page's scroll offset to the presenter. The translate methods and alignPages take a
 * scroll offset and place the header parts, clamping with headerHeight and tabHeight, which
 * onCreateView reads. selectedTab is shared by updateTabColor and insertFeeds and records whose
 * colour is on screen.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.github.ksoichiro.android.observablescrollview.Scrollable;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import app.news.model.FeedTab;
import app.news.model.NotificationItem;

import java.util.List;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.model.type.FeedType;
import jp.co.norretra.norretra_plus.presentation.helper.HeaderTintTransformation;
import jp.co.norretra.norretra_plus.presentation.main.HomePresenter;
import jp.co.norretra.norretra_plus.presentation.adapter.FeedPagerAdapter;
import jp.co.norretra.norretra_plus.presentation.contract.FeedPageView;
import jp.co.norretra.norretra_plus.presentation.contract.FeedTabView;
import jp.co.norretra.norretra_plus.presentation.util.DrawableUtils;
import jp.co.norretra.norretra_plus.presentation.util.ScreenUtils;
import jp.co.norretra.norretra_plus.presentation.view.component.BottomNotificationView;
import jp.co.norretra.norretra_plus.presentation.view.component.OverlayView;
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.ReviewDialogFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.TutorialDialogFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.UpdateDialogFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.ObservableFeedFragment;

public class FeedTabFragment extends BaseFragment implements FeedTabView
{

    /**
     * Holds the FeedType that showFeeds selects first.
     */
    private static final String KEY_INITIAL_FEED_TAB = "key_initial_feed_tab";

    private Unbinder unbinder;
    private Snackbar snackbar;
    /**
     * Both sizes are in pixels and are read in onCreateView. They stay 0 until then, which makes
     * every translation clamp collapse.
     */
    private int headerHeight;
    private int tabHeight;
    /**
     * Index of the category whose colour is applied. It starts at 0 and changes only in
     * updateTabColor, and insertFeeds uses it as the index of the outgoing category.
     */
    private int selectedTab;

    @Inject
    HomePresenter presenter;
    /**
     * Injected in onAttach, but replaceFeeds swaps in a new instance.
     */
    @Inject
    FeedPagerAdapter pagerAdapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.header_image)
    ImageView headerImage;
    @BindView(R.id.overlay)
    OverlayView overlay;
    @BindView(R.id.background)
    View background;
    @BindView(R.id.shadow)
    View shadow;
    @BindView(R.id.tab_gradient)
    View tabGradient;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.bottom_notification)
    BottomNotificationView bottomNotification;
    @BindView(R.id.image_background)
    View imageBackground;

    private void tintImageBackground(int color)
    {
        imageBackground.setBackgroundColor(color);
    }

    /**
     * This runs when an animation stops, which can be after onDestroyView has nulled the bound
     * views, so a null tabGradient means there is nothing left to draw into. A null or empty URL
     * falls back to the default header drawable, and either image is tinted with the given colour.
     */
    private void loadHeaderImage(String url, int color)
    {
        if (tabGradient == null)
        {
            return;
        }

        tabGradient.setVisibility(View.VISIBLE);

        Glide.with(getContext()).load(TextUtils.isEmpty(url) ? R.drawable.bg_header_default : url).bitmapTransform(new HeaderTintTransformation(getContext(), color)).into(headerImage);
    }

    /**
     * Guards against an animation ending after the view is gone. Otherwise the position is
     * recorded as selectedTab and the colour goes to the image background and, on Lollipop and
     * later, to the status bar.
     */
    private void updateTabColor(int position, int color)
    {
        if (getView() == null || !isAdded())
        {
            return;
        }

        selectedTab = position;

        imageBackground.setBackgroundColor(color);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            requireActivity().getWindow().setStatusBarColor(color);
        }
    }

    private void requestRefresh()
    {
        presenter.onRefresh();
    }

    private void onNotificationClick(NotificationItem notification, View view)
    {
        presenter.onNewsClicked(notification);
    }

    /**
     * Offset 0 puts the tabs at headerHeight - tabHeight, fully under the expanded header.
     */
    private void resetHeaderPosition()
    {
        translateTabs(0);
    }

    private void retryLoad(View v)
    {
        presenter.reloadHome();
    }

    private void onTutorialDone()
    {
        presenter.showPremiumPrompt();
    }

    public static FeedTabFragment newInstance(FeedType feedType)
    {
        FeedTabFragment fragment = new FeedTabFragment();

        Bundle data = new Bundle();
        data.putSerializable(KEY_INITIAL_FEED_TAB, feedType);
        fragment.setArguments(data);

        return fragment;
    }

    @Override
    public void openNotificationFeed()
    {
        navigator.openNotificationFeed(requireActivity());
    }

    @Override
    public void refreshPages()
    {
        // Pages the adapter has not created, or whose view is gone, are skipped. Every page is
        // cast to ObservableFeedFragment.
        for (int i = 0; i < pagerAdapter.getCount(); i++)
        {
            ObservableFeedFragment fragment = (ObservableFeedFragment) pagerAdapter.getItemAt(i);
            if (fragment != null && fragment.getView() != null)
            {
                fragment.onRefreshing();
            }
        }

    }

    @Override
    public void setNotificationClickListener(NotificationItem notification)
    {
        // Replaces any previous listener, so a click reports the notification passed in most
        // recently.
        bottomNotification.setOnClickListener((v) -> onNotificationClick(notification, v));
    }

    @Override
    public void setPageIndex(int position)
    {
        // Makes the tab at the given position bold and every other tab regular. Tabs without a
        // custom view, which is every tab before showFeeds installs them, are skipped.
        for (int i = 0; i < tabLayout.getTabCount(); i++)
        {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null || tab.getCustomView() == null)
            {
                continue;
            }

            TextView tabName = tab.getCustomView().findViewById(R.id.tab_name);
            tabName.setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    @Override
    public void showFeeds(List<FeedTab> categories)
    {
        // Every page change, whether swiped or made by setCurrentItem, reports its index to the
        // presenter.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
        {

            @Override
            public void onPageSelected(int position)
            {
                presenter.onListItemClicked(position);
            }

        });
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // A missing argument falls back to TOP; the tab index is the enum ordinal, shifted past the
        // category tabs after TOPICS as in selectFeed, so FeedType order must match tab order.
        FeedType initialFeedType = (FeedType) getArguments().getSerializable(KEY_INITIAL_FEED_TAB);
        if (initialFeedType == null)
        {
            initialFeedType = FeedType.TOP;
        }
        int initialFeedIndex = initialFeedType.ordinal();
        if (FeedType.TOPICS.ordinal() < initialFeedIndex)
        {
            // For example, with 5 FeedType values and 8 pages there are 3 extra tabs. If TOPICS
            // has ordinal 2, a type with ordinal 3 maps to page 3 + 3 = 6.
            initialFeedIndex += pagerAdapter.getCount() - FeedType.values().length;
        }

        // For the first page, switch to the second page before selecting it
        if (initialFeedIndex == 0)
        {
            // ViewPager reports onPageSelected only when the item actually changes. Passing
            // through page 1 first makes the listener above fire for page 0.
            viewPager.setCurrentItem(1);
        }

        viewPager.setCurrentItem(initialFeedIndex);

        shadow.setVisibility(View.VISIBLE);

        Drawable gradient = ResourcesCompat.getDrawable(getResources(), R.drawable.bg_navigation_header_gradient, null);
        DrawableUtils.setBackground(tabGradient, gradient);

        // Each tab gets a custom layout that carries its title. setPageIndex later finds tab_name
        // in that layout to change the typeface, so this loop has to run before the call below.
        for (int i = 0; i < tabLayout.getTabCount(); i++)
        {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null)
            {
                continue;
            }

            View layout = View.inflate(getContext(), R.layout.tab_header_nav, null);
            TextView text = layout.findViewById(R.id.tab_name);
            text.setText(tab.getText());

            tab.setCustomView(layout);
        }

        setPageIndex(initialFeedIndex);

        // Once layout has run, the tabs snap to the expanded-header position.
        ScrollUtils.addOnGlobalLayoutListener(tabLayout, this::resetHeaderPosition);
    }

    @Override
    public void translateToolbar(int scrollY)
    {
        // Clamped to [-tabHeight, 0]. With headerHeight 600 and tabHeight 100, the toolbar stays
        // put up to scrollY 400 and reaches -100 at scrollY 500.
        toolbar.setTranslationY(ScrollUtils.getFloat(
                headerHeight - scrollY - tabHeight * 2, -tabHeight, 0));
    }

    @Override
    public void showReviewDialog()
    {
        // commitAllowingStateLoss lets the dialog be added even after the state has been saved, at
        // the cost of not restoring it.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        Fragment fragment = ReviewDialogFragment.newInstance();
        transaction.add(fragment, "ReviewDialogFragment");

        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showTutorial()
    {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        TutorialDialogFragment fragment = TutorialDialogFragment.newInstance();
        // When the tutorial closes, the presenter shows the premium prompt.
        fragment.setDismissListener(this::onTutorialDone);

        transaction.add(fragment, "TutorialDialogFragment");

        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showUpdateDialog()
    {
        UpdateDialogFragment.newInstance(UpdateDialogFragment.UpdateKind.RECOMMEND_UPDATE)
                .show(getFragmentManager(), "UpdateDialogFragment");
    }

    @Override
    public void hideError()
    {
        // snackbar stays null until showError has run once.
        if (snackbar != null && snackbar.isShown())
        {
            snackbar.dismiss();
        }
    }

    @Override
    public void alignPages(int scrollY)
    {
        // Recording the padding in the adapter lets pages created later start at the same header
        // offset.
        pagerAdapter.setTopPadding(scrollY);

        for (int i = 0; i < pagerAdapter.getCount(); i++)
        {
            // The current page is skipped because its own scroll produced scrollY.
            if (i == viewPager.getCurrentItem())
            {
                continue;
            }

            ObservableFeedFragment fragment = (ObservableFeedFragment) pagerAdapter.getItemAt(i);
            if (fragment != null && fragment.getView() != null)
            {
                // Pages that already exist are scrolled to the same header offset, so switching
                // tabs does not make the header jump.
                fragment.scrollToOffset(scrollY, headerHeight);
                fragment.updateScrollPosition(scrollY);
            }
        }
    }

    @Override
    public void openSettings()
    {
        navigator.openSettings(requireActivity());
    }

    @Override
    public void translateHeaderImage(int scrollY)
    {
        // Parallax at half the scroll speed, using integer division. The value is clamped between
        // tabHeight - headerHeight and 0. With 600 and 100, scrollY 200 gives -100, and the image
        // stops at -500.
        headerImage.setTranslationY(ScrollUtils.getFloat(-scrollY / 2,
                tabHeight - headerHeight, 0));
    }

    @Override
    public void selectFeed(FeedType type)
    {
        int index = type.ordinal();

        int nativeFeedSize = FeedType.values().length;
        int topicsSize = pagerAdapter.getCount() - nativeFeedSize;

        // Extra tabs are placed after the TOPICS tab
        if (FeedType.TOPICS.ordinal() < index)
        {
            index += topicsSize;
        }

        // A type that maps past the last page is ignored.
        if (index < pagerAdapter.getCount())
        {
            viewPager.setCurrentItem(index);
        }
    }

    @Override
    public void openArticleFromFragment(String url)
    {
        // Request code 2 is the one onActivityResult checks to refresh the pages.
        navigator.openArticleFromFragment(this, 2, url);
    }

    @Override
    public void translateTabs(int scrollY)
    {
        // With headerHeight 600 and tabHeight 100: scrollY 0 gives 500, scrollY 300 gives 200, and
        // from scrollY 500 on the tabs stay pinned at 0.
        float translateY = ScrollUtils.getFloat(
                -scrollY + headerHeight - tabHeight,
                0, headerHeight - tabHeight);

        tabGradient.setTranslationY(translateY);
        tabLayout.setTranslationY(translateY);
    }

    @Override
    public void replaceFeeds(List<FeedTab> categories)
    {
        // The adapter is replaced here, so callers must do this before showFeeds attaches it to
        // the pager.
        pagerAdapter = new FeedPagerAdapter(getChildFragmentManager(), categories);
    }

    @Override
    public void showRefreshing()
    {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showError()
    {
        if (getView() != null)
        {
            // The snackbar stays up until hideError dismisses it or its action runs a reload of
            // the home feed.
            snackbar = Snackbar.make(getView(), R.string.error_loading_failed, Snackbar.LENGTH_INDEFINITE).setAction(R.string.error_reload, this::retryLoad).setActionTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
            snackbar.show();
        }
    }

    @Override
    public void openWebPage(String url)
    {
        navigator.openWebPage(requireActivity(), url);
    }

    @Override
    public void insertFeedsAtCurrentPage(List<FeedTab> categories)
    {
        // The page currently shown becomes the destination of the colour transition.
        insertFeeds(viewPager.getCurrentItem(), categories);
    }

    @Override
    public void translateShadow(int scrollY)
    {
        // Follows the bottom edge of the header but never goes above tabHeight or below
        // headerHeight.
        shadow.setTranslationY(ScrollUtils.getFloat(
                headerHeight - scrollY, tabHeight, headerHeight));
    }

    @Override
    public void showNotification(NotificationItem notification)
    {
        bottomNotification.setMessage(notification);
        bottomNotification.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only returns from an article opened by openArticleFromFragment refresh the page adapters.
        if (requestCode == 2)
        {
            // Only pages that exist and still have a view refresh their adapters.
            for (int i = 0; i < pagerAdapter.getCount(); i++)
            {
                ObservableFeedFragment fragment = (ObservableFeedFragment) pagerAdapter.getItemAt(i);
                if (fragment != null && fragment.getView() != null)
                {
                    fragment.refreshAdapter();
                }
            }
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        getFragmentComponent().injectFeedTab(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.fragment_feed_tab, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_feed_tab, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true);

        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        // The toolbar becomes the activity's action bar, which is why getSupportActionBar can be
        // used on the next line.
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationIcon(R.drawable.ic_refresh_vector);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = requireActivity().getWindow();
            // setStatusBarColor in updateTabColor takes effect only when the translucent flag is
            // cleared and system bar backgrounds are drawn.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        // These are read here, before any translate method or scroll callback can use them.
        headerHeight = getResources().getDimensionPixelSize(R.dimen.flexible_header_height);
        tabHeight = getResources().getDimensionPixelSize(R.dimen.tab_height);

        swipeRefreshLayout.setColorSchemeResources(
                R.color.swipe_refresh_color1, R.color.swipe_refresh_color2,
                R.color.swipe_refresh_color3, R.color.swipe_refresh_color4);
        // A pull-to-refresh goes to the presenter. The spinner keeps turning until stopRefreshing
        // is called.
        swipeRefreshLayout.setOnRefreshListener(this::requestRefresh);

        return view;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Runs after onDestroyView has unbound the views.
        presenter.detach();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        unbinder.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        presenter.onMenuItemSelected(item.getItemId());

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause()
    {
        super.onPause();

        presenter.stopLoading();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        presenter.refreshTopIfNeeded();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is attached before it is started, so whatever start does can already call
        // back into this view.
        presenter.attach(this);
        presenter.start();
    }

    @Override
    public void stopRefreshing()
    {
        swipeRefreshLayout.setRefreshing(false);
    }

    public void reloadCurrentFeed()
    {
        Fragment fragment = pagerAdapter.getItemAt(viewPager.getCurrentItem());
        // Only pages that implement FeedPageView and still have a view are told they were
        // selected.
        if (fragment != null && fragment instanceof FeedPageView && fragment.getView() != null)
        {
            ((FeedPageView) fragment).onPageSelected();
        }
    }

    @Override
    public void translateBackground(int scrollY)
    {
        // Clamped to [0, headerHeight], so the background follows the header up and then stays at
        // the top.
        background.setTranslationY(ScrollUtils.getFloat(
                headerHeight - scrollY, 0, headerHeight));
    }

    /**
     * Scroll events from any view other than the current page's recycler_view are ignored. The
     * offset is capped at headerHeight - tabHeight. With 600 and 100, scrollY 800 is reported as
     * 500.
     */
    public void onCurrentScroll(int scrollY, @NonNull Scrollable view)
    {
        ObservableFeedFragment fragment = (ObservableFeedFragment) pagerAdapter.getItemAt(viewPager.getCurrentItem());
        if (fragment == null || fragment.getView() == null)
        {
            return;
        }

        Scrollable childView =
                fragment.getView().findViewById(R.id.recycler_view);
        if (childView == view)
        {
            int newScroll = Math.min(scrollY, headerHeight - tabHeight);
            presenter.onSectionSelected(newScroll);
        }
    }

    @Override
    public void updateFeeds(List<FeedTab> categories)
    {
        // The adapter receives the new list first and is then told its data changed.
        pagerAdapter.setFeedItems(categories);
        pagerAdapter.notifyDataSetChanged();
    }

    public void reloadFeeds()
    {
        presenter.reloadHome();
    }

    @Override
    public void insertFeeds(int toPage, List<FeedTab> categories)
    {
        // selectedTab and toPage must both be valid indexes into categories. Colours are hex
        // strings stored without '#', and Color.parseColor throws on anything it cannot parse.
        FeedTab from = categories.get(selectedTab);
        FeedTab to = categories.get(toPage);

        String url = to.getIconUrl();
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        int tintColor = Color.parseColor("#" + from.getColor());
        int nextColor = Color.parseColor("#" + to.getColor());

        // The transition has three steps. First the header and gradient fade out over 300 ms, and
        // the new header image loads when that ends. Next the overlay sweeps in with the new
        // colour over 200 ms, and the tab colour is applied when that ends. Last the overlay fades
        // out while the header and gradient fade back in over 400 ms, after a 200 ms delay.
        ViewAnimator
                .animate(headerImage, tabGradient)
                .onStart(() -> tintImageBackground(tintColor))
                .alpha(1F, 0.0F)
                .duration(300L)

                .onStop(() -> loadHeaderImage(url, nextColor))
                .thenAnimate(overlay).alpha(0.5f)
                .custom(new AnimationListener.Update<OverlayView>()
                {

                    @Override
                    public void update(OverlayView target, float progress)
                    {
                        // The overlay is made visible only once the sweep has actually started.
                        if (progress != 0)
                        {
                            target.setVisibility(View.VISIBLE);
                        }

                        // The sweep moves forward when the target tab is the same or later, or
                        // when starting from tab 0. For example, with screenWidth 1080 and
                        // progress 0.25, a forward sweep covers 810 to 1080.
                        boolean fromLeft = selectedTab <= toPage || selectedTab == 0;

                        // Grow the overlay from the right edge when moving forward, from the left edge otherwise
                        float left = fromLeft ? screenWidth - progress * screenWidth : 0f;
                        float right = fromLeft ? screenWidth : progress * screenWidth;

                        target.setBounds(left, right, headerHeight, nextColor);
                    }

                }, 0F, 1F)
                .duration(200L)

                .onStop(() -> updateTabColor(toPage, nextColor))
                .thenAnimate(overlay).alpha(0.5f, 0.0F)
                .andAnimate(headerImage).alpha(1F)
                .andAnimate(tabGradient).alpha(0F, 1F)
                .duration(400L).startDelay(200L)

                .start();
    }

    @Override
    public void hideNotification()
    {
        bottomNotification.setVisibility(View.GONE);
    }

}
