// Stand-in for com.google.android.gms.common.api.Api (play-services-base): names a Play services API
// added to a GoogleApiClient; here it only marks which one.
package com.google.android.gms.common.api;

public final class Api {
}
