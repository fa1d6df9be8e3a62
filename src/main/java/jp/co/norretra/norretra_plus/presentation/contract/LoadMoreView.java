/*
 * A single callback, loadNextPage, with no arguments or result.
 */
package jp.co.norretra.norretra_plus.presentation.contract;

public interface LoadMoreView {
    void loadNextPage();
}
