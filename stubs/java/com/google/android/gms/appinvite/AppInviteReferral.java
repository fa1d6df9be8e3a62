// Stand-in for com.google.android.gms.appinvite.AppInviteReferral (play-services-appinvite). Here the
// deep link that a resolved shortened link hands over travels in the launch intent's "deep_link" extra.
package com.google.android.gms.appinvite;

import android.content.Intent;

public final class AppInviteReferral {

    private AppInviteReferral() {
    }

    /**
     * The handed-over deep link, or null when the intent carries none.
     */
    public static String getDeepLink(Intent intent) {
        return intent.getStringExtra("deep_link");
    }
}
