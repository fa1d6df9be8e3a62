// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads 20+, not served here):
// the callbacks for ad events. The app overrides none, and the placeholder loads never fail, so it
// declares no callback.
package com.google.android.gms.ads;

public abstract class AdListener {
}
