/*
 * Rating and survey prompt drawn from a custom layout in a full-screen, transparent, untitled
 * dialog. After injection in onAttach, onCreateDialog binds the views, registers this dialog as
 * the presenter's view and wires the page-one listeners. The presenter answers through showSurvey,
 * openAppStore, openFeedback and dismissDialog. View fields are valid only between onCreateDialog
 * and onDestroyView, where the binding is released.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.contract.ReviewPromptView;
import jp.co.norretra.norretra_plus.presentation.main.prompt.ReviewPromptPresenter;

/**
 * Two-page prompt. The first page asks for a rating, and showSurvey switches to a survey page that
 * reuses the same two buttons.
 */
public class ReviewDialogFragment extends BaseDialogFragment implements ReviewPromptView {

    /**
     * Set by the injector during onAttach; it must be non-null before onCreateDialog runs.
     */
    ReviewPromptPresenter presenter;

    @BindView(R.id.close_button)
    ImageView closeButton;
    @BindView(R.id.negative_button)
    FrameLayout negativeButton;
    @BindView(R.id.positive_button)
    FrameLayout positiveButton;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.icon_logo)
    ImageView iconLogo;
    @BindView(R.id.icon_review)
    ImageView iconReview;
    @BindView(R.id.negative_button_text)
    TextView negativeButtonText;
    @BindView(R.id.positive_button_text)
    TextView positiveButtonText;
    @BindView(R.id.page1)
    LinearLayout page1;
    @BindView(R.id.page2)
    LinearLayout page2;

    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        getComponent().injectReviewDialog(this);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    /**
     * The rating buttons only report the choice to the presenter; this class does not switch pages
     * here.
     */
    private void onRatingNegativeClick(View v) {

        presenter.setReviewMode(false);
    }

    private void onRatingPositiveClick(View v) {

        presenter.setReviewMode(true);
    }

    /**
     * The close icon keeps this listener on both pages and asks the presenter to remind later.
     */
    private void onCloseClick(View v) {

        presenter.remindLater();
    }

    private void onSurveyYesClick(View v) {

        presenter.onAccept();
    }

    private void onSurveyNoClick(View v) {

        presenter.onReject();
    }



    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because the dialog that will host it does not exist yet.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fragment_review, null);

        // Binding must come before the listener setup below, since the view fields are null until
        // then.
        unbinder = ButterKnife.bind(this, view);

        presenter.setView(this);

        closeButton.setOnClickListener(v -> onCloseClick(v));
        negativeButton.setOnClickListener(v -> onRatingNegativeClick(v));
        positiveButton.setOnClickListener(v -> onRatingPositiveClick(v));

        Dialog dialog = new Dialog(requireActivity());
        // requestFeature has to come before setContentView, because Android rejects it once
        // content is added; the flags then hide the status bar and let the layout's own background
        // show through.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches do nothing, but the fragment stays cancelable, so the back key still
        // cancels it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands control back to the presenter's init once the fragment is destroyed.
        presenter.init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the view fields are null, so showSurvey must not run past this point.
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void showSurvey() {
        title.setText(R.string.review_headline3);
        title.setTextColor(ContextCompat.getColor(requireActivity(), R.color.review_dialog_text));
        iconLogo.setVisibility(View.GONE);
        iconReview.setVisibility(View.VISIBLE);
        page1.setVisibility(View.GONE);
        page2.setVisibility(View.VISIBLE);
        negativeButtonText.setText(R.string.review_button_answer_negative);
        positiveButtonText.setText(R.string.review_button_answer_positive);
        // A view keeps one click listener, so these calls replace the rating handlers and the same
        // two buttons now answer the survey.
        negativeButton.setOnClickListener(v -> onSurveyNoClick(v));
        positiveButton.setOnClickListener(v -> onSurveyYesClick(v));
    }

    @Override
    public void openAppStore() {
        navigator.openAppStore(getContext());
    }

    @Override
    public void openFeedback() {
        navigator.openFeedback(requireActivity());
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    public static ReviewDialogFragment newInstance() {
        return new ReviewDialogFragment();
    }
}
