/*
 * Common contract for ad origins; AdSourceSelector returns either the queue-backed or the
 * loader-backed kind.
 */
package app.auth.session.profile.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import rx.Observable;

public interface AdSource {
    Observable<NativeAd> load();
}
