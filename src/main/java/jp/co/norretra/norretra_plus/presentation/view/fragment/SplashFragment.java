/*
 * Splash screen that shows a scaled logo, a progress bar and an error panel with a retry button,
 * while a SplashPresenter drives registration. onAttach checks that the host implements
 * OnInitialRegistrationFinished and injects the presenter. onViewCreated attaches this view,
 * schedules the logo layout and starts registration. onResume and onPause start and stop loading
 * through the presenter. Views are unbound in onDestroyView and the presenter is detached in
 * onDestroy; navigateOnSuccess hands control back to the host.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.ksoichiro.android.observablescrollview.ScrollUtils;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.main.SplashPresenter;
import jp.co.norretra.norretra_plus.presentation.contract.SplashView;
import jp.co.norretra.norretra_plus.presentation.util.DimensionHelper;
import jp.co.norretra.norretra_plus.presentation.util.ScreenUtils;

public class SplashFragment extends BaseFragment implements SplashView {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls the
     * bound view fields.
     */
    private Unbinder unbinder;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.root)
    RelativeLayout rootLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_splash_error)
    LinearLayout errorLayout;
    @BindView(R.id.reload_button)
    Button retryButton;

    /**
     * Package-visible so SplashFragmentInjector can set it; filled during onAttach, before any
     * view callback uses it.
     */
    @Inject
    SplashPresenter presenter;

    /**
     * The host activity, set in onAttach; navigateOnSuccess calls it, so it is only usable after
     * attach.
     */
    private OnInitialRegistrationFinished listener;

    public interface OnInitialRegistrationFinished {
        void onSuccess();
    }

    public static SplashFragment newInstance() {
        return new SplashFragment();
    }

    // Positions the logo once the root layout has been measured.
    @Override
    public void showLogoAfterLayout() {
        // Waits for a layout pass because showLogo reads rootLayout.getHeight(), which stays 0
        // until the root has been measured.
        ScrollUtils.addOnGlobalLayoutListener(rootLayout, this::showLogo);
    }

    /**
     * Width is 80% of the screen width and height keeps the bitmap's aspect ratio; the logo is
     * centred horizontally and raised above vertical centre by 10% of the root height. Example: a
     * 500x250 bitmap on a 1080 px wide screen with a 1920 px root gives ratio 0.5, size 864x432,
     * leftMargin 108, offset 192 and topMargin (1920-432)/2-192 = 552.
     */
    private void showLogo() {
        Bitmap bitmap = DimensionHelper.getBitmap(getContext(), R.drawable.logo_splash);

        // Multiplying by 1f makes this float division; int division would give 0 for any bitmap
        // wider than it is tall.
        float bitmapRatio = 1f * bitmap.getHeight() / bitmap.getWidth();
        float logoWidth = 0.8f * ScreenUtils.getScreenWidth(getContext());
        float logoHeight = bitmapRatio * logoWidth;

        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams((int) logoWidth, (int) logoHeight);

        params.leftMargin = (int) ((ScreenUtils.getScreenWidth(getContext()) - logoWidth) / 2);

        float offset = rootLayout.getHeight() * 0.1f;
        params.topMargin = (int) ((rootLayout.getHeight() - logoHeight) / 2 - offset);
        logo.setLayoutParams(params);
        logo.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateOnSuccess() {
        listener.onSuccess();
    }

    @Override
    public void showError() {
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Retry simply runs registration again through the presenter.
     */
    private void onRetryClicked(View view) {
        presenter.register();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with ClassCastException when the host cannot receive the success callback.
        if (context instanceof OnInitialRegistrationFinished) {
            listener = (OnInitialRegistrationFinished) context;
        } else {
            throw new ClassCastException("Context must implement OnInitialRegistrationFinished.");
        }

        // Runs after super.onAttach so getActivity is set, which getFragmentComponent needs to
        // reach the host's component.
        getFragmentComponent().injectSplash(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_splash, container, false);
        // Binding must come first, since retryButton is null until ButterKnife fills it.
        unbinder = ButterKnife.bind(this, view);

        retryButton.setOnClickListener(this::onRetryClicked);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onViewCreated.
        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time throws, so this must run exactly once per bind.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stopLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadIfNeeded();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached before the calls below so any view callback they trigger has a target.
        presenter.attachView(this);

        // The logo is scheduled here directly and the presenter is also told to show it, then
        // registration starts.
        showLogoAfterLayout();
        presenter.showLogo();
        presenter.register();
    }
}
