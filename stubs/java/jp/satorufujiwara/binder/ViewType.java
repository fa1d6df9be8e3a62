// Stand-in for recyclerview-binder's jp.satorufujiwara.binder.ViewType (library not served): the
// RecyclerView view type of a binder's rows.
package jp.satorufujiwara.binder;

/**
 * A row kind. Binders of the same view type must inflate the same layout.
 */
public interface ViewType {

    int viewType();
}
