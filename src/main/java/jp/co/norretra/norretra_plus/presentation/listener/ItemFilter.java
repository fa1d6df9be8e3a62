/*
 * Predicate on an item position that returns true when the item is accepted.
 */
package jp.co.norretra.norretra_plus.presentation.listener;

public interface ItemFilter {
    public boolean accept(int itemPosition);
}
