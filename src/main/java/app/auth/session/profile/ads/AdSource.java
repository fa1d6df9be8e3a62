package app.auth.session.profile.ads;

import com.google.android.gms.ads.nativead.b_2;

import k.d_2;

/**
 * One way to obtain a native ad, either from the queue or freshly loaded.
 */
public interface AdSource {
    d_2<b_2> load();
}
