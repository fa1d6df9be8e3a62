package app.remote;

import app.local.Settings;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * The constructor string goes out as x-api-key. The installation id is read from Settings on each
 * request, so a later setInstallationId takes effect without rebuilding this interceptor.
 */
public class InstallationIdInterceptor implements Interceptor {
    private final String apiKey;
    private final Settings preferences;

    public InstallationIdInterceptor(Settings preferences, String apiKey) {
        this.preferences = preferences;
        this.apiKey = apiKey;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder().addHeader("x-api-key", apiKey);
        // Every request except initialize also carries the stored installation id
        if (!request.url().encodedPath().contains("initialize")) {
            builder.addHeader("X-SANKEIPLUS-Installation-Id", preferences.getInstallationId());
        }
        return chain.proceed(builder.build());
    }
}
