package jp.co.norretra.norretra_plus.presentation.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import app.news.model.MediaItem;
import app.news.model.MediaElement;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.adapter.ImageViewerAdapter;
import jp.co.norretra.norretra_plus.presentation.contract.ImageViewerView;
import jp.co.norretra.norretra_plus.presentation.helper.AdViewFactory;
import jp.co.norretra.norretra_plus.presentation.main.ImageViewerPresenter;
import jp.co.norretra.norretra_plus.presentation.util.ViewVisibilityHelper;
import jp.co.norretra.norretra_plus.presentation.view.component.DispatchableClickLayout;
import jp.co.norretra.norretra_plus.presentation.view.component.ViewPagerIndicator;

import uk.co.senab.photoview.PhotoView;

/**
 * Image viewer: the article's images as zoomable pages with their captions. A tap toggles the
 * toolbar, captions and page indicator; the front-page banner and the gallery ad (B7) sit below.
 */
public class ImageViewerFragment extends BaseFragment implements ImageViewerView {

    /**
     * The argument keys are private, so newInstance is the only way to fill the bundle
     * onViewCreated reads.
     */
    private static final String EXTRA_ARG_MEDIA_LIST = "arg_media_list";
    private static final String EXTRA_ARG_INDEX = "arg_index";
    private static final String EXTRA_ARG_TITLE = "arg_thumb";
    private static final String EXTRA_ARG_NAME = "arg_name";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.indicator)
    ViewPagerIndicator indicator;

    @BindView(R.id.banner)
    ImageView bannerView;

    @BindView(R.id.ad_container)
    DispatchableClickLayout adContainer;

    @Inject
    ImageViewerPresenter presenter;

    private Unbinder unbinder;

    private ImageViewerAdapter adapter;

    private List<MediaItem> images;

    /**
     * Link of the banner, set with the banner image; null until the banner has loaded.
     */
    private String bannerLink;

    /**
     * mediaList is the article's media list as the carousel shows it (images, the carousel ad,
     * videos); index is a position in that list. title and name are the article title and id.
     */
    public static ImageViewerFragment newInstance(List<MediaElement> mediaList, int index, String title, String name) {
        ImageViewerFragment fragment = new ImageViewerFragment();
        Bundle bundle = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable list, whatever
        // List the caller passes.
        bundle.putSerializable(EXTRA_ARG_MEDIA_LIST, new ArrayList<>(mediaList));
        bundle.putInt(EXTRA_ARG_INDEX, index);
        bundle.putString(EXTRA_ARG_TITLE, title);
        bundle.putString(EXTRA_ARG_NAME, name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach so presenter is set before onViewCreated uses it.
        getFragmentComponent().injectImageViewer(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_image_viewer, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupToolbar(toolbar);
        return view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached first: the page listeners below call back into this view through the presenter.
        presenter.attach(this);
        List<MediaElement> mediaList = (List<MediaElement>) getArguments().getSerializable(EXTRA_ARG_MEDIA_LIST);
        final String title = getArguments().getString(EXTRA_ARG_TITLE);
        final String name = getArguments().getString(EXTRA_ARG_NAME);
        int index = getArguments().getInt(EXTRA_ARG_INDEX);

        // The pages hold the images only; a position after the carousel ad moves back by one.
        images = presenter.toArticles(mediaList);
        int adIndex = presenter.findAdIndex(mediaList);
        // Only an ad before the start position shifts it. For example, with media [img, img, ad,
        // img], start 3 and ad 2, the result is page 2. A start equal to the ad's own position is
        // kept, so it lands on the image that followed the ad.
        if (adIndex != -1 && adIndex < index) {
            index--;
        }

        adapter = new ImageViewerAdapter(requireActivity(), images);
        // A tap on any page goes to the presenter, which decides what to show or hide.
        adapter.setViewTapListener((v, x, y) -> presenter.toggleVisible());
        viewPager.setAdapter(adapter);
        indicator.setup(images.size());
        // Jumps without animation before the listeners are added, so neither listener sees this
        // first selection.
        viewPager.setCurrentItem(index, false);
        viewPager.addOnPageChangeListener(indicator.getSimpleOnPageChangeListener());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every page change re-sends the same article title and id; the position is not
                // passed.
                presenter.onCaptionUpdated(title, name);
            }
        });
        // The indicator's listener was added after the jump, so it is told the starting page
        // directly.
        indicator.getSimpleOnPageChangeListener().onPageSelected(index);
        // Reads the pager's current item, so it must follow setCurrentItem above.
        showPageNumber();

        // The gallery ad is shown when the carousel had its ad slot.
        if (adIndex != -1) {
            // The container is empty after each view inflation, so one ad view is added per
            // onViewCreated.
            adContainer.addView(AdViewFactory.create(requireActivity(), R.dimen.image_viewer_ad_height));
            adContainer.setOnClickListener(v -> presenter.onOpenGallery());
        }
        bannerView.setOnClickListener(v -> onBannerClick());

        // The banner image and link arrive later through showBanner and setBannerLink.
        presenter.loadImage(name);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the presenter stays attached until onDestroy.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        presenter.onHomeClicked(item.getItemId());
        // The presenter only sees the item id; the return value comes from super.
        return super.onOptionsItemSelected(item);
    }

    private void onBannerClick() {
        // Taps before a non-empty link has been set do nothing.
        if (bannerLink != null) {
            presenter.onImageClicked(bannerLink);
        }
    }

    @Override
    public void closeScreen() {
        requireActivity().finish();
    }

    /**
     * Closes the overflow menu if it is open.
     */
    @Override
    public void closeMenu() {
        requireActivity().closeOptionsMenu();
    }

    /**
     * Zooms every live page back out, so a page returned to starts unzoomed.
     */
    @Override
    public void resetZoom() {
        // Only the pages the pager currently holds as children are reset.
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            // A child without a photo view yields null and is skipped.
            PhotoView photoView = viewPager.getChildAt(i).findViewById(R.id.photo_view);
            if (photoView != null) {
                photoView.setScale(1.0f);
            }
        }
    }

    /**
     * Shows the page number, e.g. "2 / 5", as the toolbar title.
     */
    @Override
    public void showPageNumber() {
        // Pager positions start at 0, hence the +1: item 1 of 5 pages shows "2 / 5".
        toolbar.setTitle(getString(R.string.image_viewer_page, viewPager.getCurrentItem() + 1, images.size()));
    }

    @Override
    public void setToolbarVisible(boolean visible) {
        fade(toolbar, visible);
    }

    @Override
    public void setCaptionsVisible(boolean visible) {
        // Only live pages are updated; the adapter applies the flag to each child view.
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            adapter.setDescriptionVisible(viewPager.getChildAt(i), visible);
        }
    }

    @Override
    public void setIndicatorVisible(boolean visible) {
        fade(indicator, visible);
    }

    @Override
    public void openWebPage(String url) {
        navigator.openWebPage(requireActivity(), url);
    }

    /**
     * Shows the banner image; an empty URL leaves the banner hidden.
     */
    @Override
    public void showBanner(String bannerUrl) {
        if (TextUtils.isEmpty(bannerUrl)) {
            return;
        }
        bannerView.setVisibility(View.VISIBLE);
        // The view is made visible before loading, so it shows even while Glide is still loading.
        Glide.with(getContext()).load(bannerUrl).into(bannerView);
    }

    @Override
    public void setBannerLink(String link) {
        // An empty link is stored as null, which onBannerClick ignores.
        bannerLink = TextUtils.isEmpty(link) ? null : link;
    }

    private void fade(View view, boolean visible) {
        if (visible) {
            ViewVisibilityHelper.fadeIn(view);
        } else {
            ViewVisibilityHelper.fadeOut(view);
        }
    }
}
