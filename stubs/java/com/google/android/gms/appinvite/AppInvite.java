// Stand-in for com.google.android.gms.appinvite.AppInvite (play-services-appinvite). On a device, Play
// services resolves a shortened link on Google's server and opens the app with the link's deep link
// handed over in the launch intent (see AppInviteReferral). No server resolves a bare shortened link
// here, so getInvitation answers from the activity's intent alone: success with that intent when it
// carries a handed-over deep link, else a failure status. The answer always comes later, through the
// callback on the main thread. The app passes autoLaunchDeepLink=false; launching is left to it.
package com.google.android.gms.appinvite;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public final class AppInvite {

    public static final Api API = new Api();

    /**
     * autoLaunchDeepLink and client are ignored, so passing true launches nothing, unlike Play
     * services, which would then start the deep link's activity.
     */
    public static final AppInviteApi AppInviteApi = (client, activity, autoLaunchDeepLink) -> {
        Intent intent = activity.getIntent();
        boolean handedOver = intent != null && AppInviteReferral.getDeepLink(intent) != null;
        InvitationResult result = new InvitationResult(
                new Status(handedOver ? CommonStatusCodes.SUCCESS : CommonStatusCodes.ERROR),
                handedOver ? intent : null);
        return new PendingResult<AppInviteInvitationResult>() {
            @Override
            public void setResultCallback(ResultCallback<? super AppInviteInvitationResult> callback) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
            }
        };
    };

    private AppInvite() {
    }

    private static final class InvitationResult implements AppInviteInvitationResult {

        private final Status status;

        private final Intent invitationIntent;

        InvitationResult(Status status, Intent invitationIntent) {
            this.status = status;
            this.invitationIntent = invitationIntent;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        @Override
        public Intent getInvitationIntent() {
            return invitationIntent;
        }
    }
}
