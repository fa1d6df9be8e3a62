// Stand-in for recyclerview-binder's jp.satorufujiwara.binder.recycler.RecyclerBinderAdapter (library
// not served): a RecyclerView adapter whose rows are binders grouped in sections.
package jp.satorufujiwara.binder.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import jp.satorufujiwara.binder.Section;
import jp.satorufujiwara.binder.ViewType;

/**
 * Rows are the binders of each section, sections in ascending Section.position(). Every change
 * notifies the affected adapter positions.
 */
public class RecyclerBinderAdapter<S extends Section, V extends ViewType>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final TreeMap<Integer, List<RecyclerBinder<V>>> sections = new TreeMap<>();

    /**
     * Appends item at the end of section.
     */
    public void add(S section, RecyclerBinder<V> item) {
        List<RecyclerBinder<V>> items = itemsOf(section);
        items.add(item);
        notifyItemInserted(startOf(section) + items.size() - 1);
    }

    /**
     * Appends items at the end of section.
     */
    public void addAll(S section, List<? extends RecyclerBinder<V>> items) {
        List<RecyclerBinder<V>> current = itemsOf(section);
        int start = startOf(section) + current.size();
        current.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /**
     * Inserts item at index within section (0 = first row of the section).
     */
    public void insert(S section, RecyclerBinder<V> item, int index) {
        itemsOf(section).add(index, item);
        notifyItemInserted(startOf(section) + index);
    }

    /**
     * Makes item the only row of section.
     */
    public void replace(S section, RecyclerBinder<V> item) {
        List<RecyclerBinder<V>> items = new ArrayList<>();
        items.add(item);
        replaceAll(section, items);
    }

    /**
     * Makes items the rows of section, in order.
     */
    public void replaceAll(S section, List<? extends RecyclerBinder<V>> items) {
        List<RecyclerBinder<V>> current = itemsOf(section);
        int start = startOf(section);
        int oldCount = current.size();
        current.clear();
        current.addAll(items);
        int newCount = current.size();
        int common = Math.min(oldCount, newCount);
        if (common > 0) {
            notifyItemRangeChanged(start, common);
        }
        if (newCount > oldCount) {
            notifyItemRangeInserted(start + oldCount, newCount - oldCount);
        } else if (oldCount > newCount) {
            notifyItemRangeRemoved(start + newCount, oldCount - newCount);
        }
    }

    /**
     * Removes item from section if it is there.
     */
    public void remove(S section, RecyclerBinder<V> item) {
        List<RecyclerBinder<V>> items = itemsOf(section);
        int index = items.indexOf(item);
        if (index < 0) {
            return;
        }
        items.remove(index);
        notifyItemRemoved(startOf(section) + index);
    }

    /**
     * Removes every row of section.
     */
    public void clear(S section) {
        List<RecyclerBinder<V>> items = itemsOf(section);
        int count = items.size();
        if (count == 0) {
            return;
        }
        items.clear();
        notifyItemRangeRemoved(startOf(section), count);
    }

    public int getSectionItemCount(S section) {
        List<RecyclerBinder<V>> items = sections.get(section.position());
        return items == null ? 0 : items.size();
    }

    /**
     * The binder shown at an adapter position.
     */
    public RecyclerBinder<V> getItem(int position) {
        int offset = position;
        for (List<RecyclerBinder<V>> items : sections.values()) {
            if (offset < items.size()) {
                return items.get(offset);
            }
            offset -= items.size();
        }
        throw new IndexOutOfBoundsException("position " + position + ", count " + getItemCount());
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (List<RecyclerBinder<V>> items : sections.values()) {
            count += items.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType().viewType();
    }

    /**
     * Inflates the layout of a binder of this view type and lets that binder make the holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (List<RecyclerBinder<V>> items : sections.values()) {
            for (RecyclerBinder<V> binder : items) {
                if (binder.getViewType().viewType() == viewType) {
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(binder.layoutResId(), parent, false);
                    return binder.onCreateViewHolder(view);
                }
            }
        }
        throw new IllegalStateException("No binder of view type " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        getItem(position).onBindViewHolder(holder, position);
    }

    private List<RecyclerBinder<V>> itemsOf(S section) {
        List<RecyclerBinder<V>> items = sections.get(section.position());
        if (items == null) {
            items = new ArrayList<>();
            sections.put(section.position(), items);
        }
        return items;
    }

    /**
     * Adapter position of the first row of section.
     */
    private int startOf(S section) {
        int start = 0;
        for (Map.Entry<Integer, List<RecyclerBinder<V>>> entry : sections.headMap(section.position()).entrySet()) {
            start += entry.getValue().size();
        }
        return start;
    }
}
