/*
 * Single-method callback that receives a loaded Google Mobile Ads native ad.
 */
package jp.co.norretra.norretra_plus.presentation.listener;

public interface AdLoadListener {
    public void onAdLoaded(com.google.android.gms.ads.nativead.NativeAd loadedAd);
}
