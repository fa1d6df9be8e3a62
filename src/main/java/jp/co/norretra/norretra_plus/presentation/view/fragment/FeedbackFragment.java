/*
 * Feedback screen driven by its presenter. The fragment binds the text field and toolbar, attaches
 * the presenter once the view exists and forwards each options item click to it by id. The
 * presenter reads the text through getFeedbackText and answers through showEmptyError,
 * showSentMessage and closeScreen. Injection in onAttach makes the presenter exist before
 * onViewCreated attaches it. onDestroyView detaches it before the bound views are cleared.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.contract.FeedbackView;
import jp.co.norretra.norretra_plus.presentation.main.FeedbackPresenter;

/**
 * Feedback form: a free text field and a send item in the toolbar.
 */
public class FeedbackFragment extends BaseFragment implements FeedbackView {

    private Unbinder unbinder;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.feedback_text)
    EditText feedbackText;

    @Inject
    FeedbackPresenter presenter;

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    /**
     * Send was pressed with no text: the screen stays open.
     */
    @Override
    public void showEmptyError() {
        showToast(R.string.feedback_empty);
    }

    /**
     * The feedback has been sent; the screen closes next.
     */
    @Override
    public void showSentMessage() {
        showToast(R.string.feedback_sent);
    }

    @Override
    public void closeScreen() {
        requireActivity().finish();
    }

    @Override
    public String getFeedbackText() {
        // This is valid only between bind and unbind; after onDestroyView, feedbackText is null
        // and this call would throw.
        return feedbackText.getText().toString();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injected here, before any view callback, because onViewCreated and the menu handling
        // both need the presenter.
        getFragmentComponent().injectFeedback(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_feedback, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        unbinder = ButterKnife.bind(this, view);

        // setupToolbar also turns the options menu on, which brings the send item.
        setupToolbarWithTitle(toolbar, getString(R.string.feedback_title));

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter.attach(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        presenter.onOptionSelected(item.getItemId());

        // Passing the id to the presenter does not consume the click; the result still comes from
        // the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        presenter.detach();
        // Detach runs first so the presenter stops using this view before unbind nulls its fields.
        unbinder.unbind();
    }
}
