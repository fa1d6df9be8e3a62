/*
 * Requests an ad for a list position and reports it through AdLoadListener.
 */
package jp.co.norretra.norretra_plus.presentation.listener;

public interface AdLoader {
    public void requestAd(int itemPosition, AdLoadListener loadListener);
}
