// Stand-in for com.google.android.gms.appinvite.AppInviteInvitationResult (play-services-appinvite):
// the answer of AppInviteApi.getInvitation; on success its intent carries the deep link.
package com.google.android.gms.appinvite;

import android.content.Intent;

import com.google.android.gms.common.api.Result;

public interface AppInviteInvitationResult extends Result {

    Intent getInvitationIntent();
}
