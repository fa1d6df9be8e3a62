package app.remote;

import app.local.Settings2;

import g.a0;
import g.c0;
import g.u;

import java.io.IOException;

/**
 * The constructor string goes out as x-api-key. The installation id is read from Settings2 on each
 * request, so a later setInstallationId takes effect without rebuilding this interceptor.
 */
public class InstallationIdInterceptor implements u {
    private final String installationId;
    private final Settings2 preferences;

    public InstallationIdInterceptor(Settings2 preferences, String str) {
        this.preferences = preferences;
        this.installationId = str;
    }

    @Override
    public c0 intercept(u.a chain) throws IOException {
        a0 request = chain.f();
        a0.a builder = request.g().a("x-api-key", installationId);
        // Every request except initialize also carries the stored installation id
        if (!request.h().r().contains("initialize")) {
            builder.a("X-SANKEIPLUS-Installation-Id", preferences.getInstallationId());
        }
        return chain.c(builder.b());
    }
}
