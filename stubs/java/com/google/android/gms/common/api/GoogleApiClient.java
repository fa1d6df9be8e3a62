// Stand-in for com.google.android.gms.common.api.GoogleApiClient (play-services-base): the real client
// connects to Google Play services, a program that is not on this device. This one connects to nothing;
// it is only handed to the calls made through it, which answer from the app's side (see AppInvite).
package com.google.android.gms.common.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {

    private GoogleApiClient() {
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(@NonNull ConnectionResult result);
    }

    public static final class Builder {

        public Builder(Context context) {
        }

        /**
         * With no service to connect to, the connection never fails and the listener is not called.
         */
        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            return this;
        }

        public Builder addApi(Api api) {
            // The api is ignored here; the real builder registers it for the client to connect to.
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
