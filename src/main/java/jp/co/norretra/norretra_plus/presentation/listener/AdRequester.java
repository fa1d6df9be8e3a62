/*
 * Requests an ad keyed by the preceding item's position and answers through NativeAdCallback.
 */
package jp.co.norretra.norretra_plus.presentation.listener;

public interface AdRequester {

    public void requestAd(int previousItemPosition, NativeAdCallback info);
}
