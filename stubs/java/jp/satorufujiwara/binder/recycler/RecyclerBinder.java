// Stand-in for recyclerview-binder's jp.satorufujiwara.binder.recycler.RecyclerBinder (library not
// served): one row of a RecyclerBinderAdapter, with its layout, holder creation and binding.
package jp.satorufujiwara.binder.recycler;

import android.app.Activity;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import jp.satorufujiwara.binder.ViewType;

/**
 * Supplies the layout of its view type, creates holders for it and binds its own data into them.
 * The activity is held weakly, so getActivity returns null once it has been collected.
 */
public abstract class RecyclerBinder<V extends ViewType> {

    private final WeakReference<Activity> activity;
    private final V viewType;

    protected RecyclerBinder(Activity activity, V viewType) {
        this.activity = new WeakReference<>(activity);
        this.viewType = viewType;
    }

    @LayoutRes
    public abstract int layoutResId();

    /**
     * Wraps a view inflated from layoutResId().
     */
    public abstract RecyclerView.ViewHolder onCreateViewHolder(View v);

    /**
     * position is the adapter position of this row.
     */
    public abstract void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position);

    public Activity getActivity() {
        return activity.get();
    }

    public V getViewType() {
        return viewType;
    }
}
