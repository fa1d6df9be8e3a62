// Stand-in for com.google.android.gms.common.api.PendingResult (play-services-base): the answer of a
// call made through a GoogleApiClient, handed to its callback later on the main thread.
package com.google.android.gms.common.api;

public abstract class PendingResult<R extends Result> {

    public abstract void setResultCallback(ResultCallback<? super R> callback);
}
