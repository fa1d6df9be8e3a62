/*
 * Single-method callback that reports an ad click, with no arguments.
 */
package jp.co.norretra.norretra_plus.presentation.listener;

public interface AdClickListener {
    public void onAdClicked();
}
