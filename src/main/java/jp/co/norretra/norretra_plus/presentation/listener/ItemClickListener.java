/*
 * Single-method callback that reports a click on the item at a position.
 */
package jp.co.norretra.norretra_plus.presentation.listener;

public interface ItemClickListener {
    public void onItemClick(int position);
}
