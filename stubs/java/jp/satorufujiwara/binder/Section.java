// Stand-in for recyclerview-binder's jp.satorufujiwara.binder.Section (library not served): a group
// of rows in RecyclerBinderAdapter; sections are shown in ascending position().
package jp.satorufujiwara.binder;

/**
 * A section key. Enums usually return their ordinal.
 */
public interface Section {

    int position();
}
