/*
 * Binds a loading row that shows either a progress bar or a tappable error message. The stored
 * state decides which of the two is visible on each bind. When a listener is set, tapping the
 * error reports the row position to the listener and switches this binder to the progress state,
 * so later binds keep showing the progress bar.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.norretra.norretra_plus.R;

public class LoadingMoreBinder extends ItemBinder {

    public enum LoadingState {
        PROGRESS_BAR, ERROR_MESSAGE
    }

    /**
     * Starts as the constructor value and is changed only by a retry click. It must be non-null,
     * because onBindViewHolder calls equals on it.
     */
    private LoadingState state;

    public LoadingMoreBinder(Activity activity, LoadingState state) {
        super(activity, ViewType.LOADING_MORE);
        this.state = state;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_loading_more;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.errorMessage.setOnClickListener(v -> onRetryClick(position, viewHolder, v));

        // Both branches set both views, because a recycled holder may still carry the visibility
        // left by an earlier bind.
        if (state.equals(LoadingState.ERROR_MESSAGE)) {
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.errorMessage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            viewHolder.errorMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Retry reuses onItemClick with this row's position. With no listener, nothing changes,
     * including the state.
     */
    private void onRetryClick(int position, ViewHolder viewHolder, View v) {
        if (null != listener) {
            listener.onItemClick(position);
            state = LoadingState.PROGRESS_BAR;
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            viewHolder.errorMessage.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar)
        RelativeLayout progressBar;
        @BindView(R.id.error_message)
        RelativeLayout errorMessage;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
