/*
 * Single-method callback that delivers a NativeAdItem result to its requester.
 */
package jp.co.norretra.norretra_plus.presentation.listener;

import topic.model.variant.NativeAdItem;

public interface NativeAdCallback {
    public void onResult(NativeAdItem item);
}
