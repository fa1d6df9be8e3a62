/*
 * Tutorial overlay with one next button, whose clicks go to the presenter. onCreateDialog binds
 * the views and registers this dialog as the view. The presenter moves it on through
 * switchToRefreshTutorial, which cross-fades the two hint panels, and through fadeOut, which fades
 * the whole container and then dismisses, triggering the dismiss listener. View bindings last
 * until onDestroy.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.florent37.viewanimator.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.contract.TutorialView;
import jp.co.norretra.norretra_plus.presentation.main.prompt.TutorialPresenter;

/**
 * Tutorial dialog that shows the swipe hint first and the refresh hint after switchToRefreshTutorial.
 */
public class TutorialDialogFragment extends BaseDialogFragment implements TutorialView {

    /**
     * Lets the caller learn when the tutorial has closed; it is set through setDismissListener,
     * and at most one is held at a time.
     */
    public interface DismissListener {
        void onDismissed();
    }

    TutorialPresenter presenter;

    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.next_button)
    TextView nextButton;
    @BindView(R.id.swipe_tutorial)
    RelativeLayout swipeTutorial;
    @BindView(R.id.refresh_tutorial)
    RelativeLayout refreshTutorial;

    private Unbinder unbinder;
    private DismissListener dismissListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        getComponent().injectTutorialDialog(this);
    }

    private void onNextClick(View v) {

        presenter.onNextClicked();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fragment_tutorial, null);

        // Binding comes before the button setup below, which needs nextButton.
        unbinder = ButterKnife.bind(this, view);

        presenter.setView(this);

        nextButton.setText(R.string.tutorial_button_next);
        nextButton.setOnClickListener(v -> onNextClick(v));

        // The TutorialDialog style supplies the window look; the no-title feature has to be
        // requested before setContentView.
        Dialog dialog = new Dialog(requireActivity(), R.style.TutorialDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Views stay bound until the fragment itself is destroyed, so switchToRefreshTutorial and
        // fadeOut must run before this.
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Runs after the base dismissal, whether the dialog closed through fadeOut() or any other
        // way. A listener set later replaces the earlier one.
        if (dismissListener != null)
            dismissListener.onDismissed();
    }

    @Override
    public void switchToRefreshTutorial() {
        nextButton.setText(R.string.tutorial_button_ok);
        // Two 300 ms steps run back to back. The swipe panel fades to transparent and is set GONE
        // when that ends, then the refresh panel is made VISIBLE as its own fade-in starts, about
        // 600 ms in all. The button label switches at once.
        ViewAnimator.animate(swipeTutorial)
                .alpha(1, 0)
                .duration(300)
                .onStop(() -> hideSwipeTutorial())
                .thenAnimate(refreshTutorial)
                .onStart(() -> showRefreshTutorial())
                .alpha(0, 1)
                .duration(300)
                .start();
    }

    @Override
    public void fadeOut() {
        // dismiss runs only when the 300 ms fade ends, so the listener fires after the container
        // is fully transparent.
        ViewAnimator.animate(container)
                .alpha(1, 0)
                .duration(300)
                .onStop(this::dismiss)
                .start();
    }


    private void hideSwipeTutorial() {
        swipeTutorial.setVisibility(View.GONE);
    }

    private void showRefreshTutorial() {
        refreshTutorial.setVisibility(View.VISIBLE);
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public static TutorialDialogFragment newInstance() {
        return new TutorialDialogFragment();
    }
}
