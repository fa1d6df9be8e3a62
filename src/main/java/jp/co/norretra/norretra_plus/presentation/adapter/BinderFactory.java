package jp.co.norretra.norretra_plus.presentation.adapter;

import app.recycler.binder.ViewBinder;
import app.recycler.ViewType;
import app.recycler.adapter.BinderGroupAdapter;

/**
 * Adds nothing to BinderGroupAdapter. It keeps the same type bounds under this package and name.
 */
public class BinderFactory<S extends ViewType, V extends ViewBinder> extends BinderGroupAdapter<S, V> {
}
