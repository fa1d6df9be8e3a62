package jp.co.norretra.norretra_plus.presentation.adapter;

import jp.satorufujiwara.binder.ViewType;
import jp.satorufujiwara.binder.Section;
import jp.satorufujiwara.binder.recycler.RecyclerBinderAdapter;

/**
 * The list adapter of the binder-built screens, each with its own section type; it adds nothing to
 * RecyclerBinderAdapter.
 */
public class BinderAdapter<S extends Section, V extends ViewType> extends RecyclerBinderAdapter<S, V> {
}
