package jp.co.norretra.norretra_plus.presentation.adapter;

import jp.satorufujiwara.binder.ViewType;
import jp.satorufujiwara.binder.Section;
import jp.satorufujiwara.binder.recycler.RecyclerBinderAdapter;

/**
 * Adds nothing to RecyclerBinderAdapter. It keeps the same type bounds under this package and name.
 */
public class BinderFactory<S extends Section, V extends ViewType> extends RecyclerBinderAdapter<S, V> {
}
