/*
 * Builds the application-wide dependency graph when the application is created, injects the
 * application itself, then updates launch bookkeeping and starts Stetho. onCreate fixes the order:
 * the component is built and injectApplication runs before initSession, because initSession reads
 * the injected launchPreferences. When an update is detected, initSession resets the launch count
 * and reviewed flag and saves the version code, then records the current launch time. getComponent
 * returns null until onCreate has built the component.
 */
package jp.co.norretra.norretra_plus.presentation;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.facebook.stetho.Stetho;

import java.util.Date;

import jp.co.norretra.norretra_plus.presentation.di.AppComponent;
import jp.co.norretra.norretra_plus.presentation.di.DaggerAppComponent;
import jp.co.norretra.norretra_plus.presentation.di2.ApplicationModule;
import jp.co.norretra.norretra_plus.presentation.helper.LaunchPreferences;

public class NorretraPlusApplication extends MultiDexApplication {

    private boolean initialized;

    LaunchPreferences launchPreferences;

    private AppComponent component;

    private void initHooks() {
    }

    private void initStetho() {

        Stetho.initializeWithDefaults(this);
    }

    private void initSession() {

        // The reset runs before recordLaunch, so the launch recorded below is not wiped out by it.
        if (launchPreferences.needsVersionUpdate()) {
            launchPreferences.resetLaunchCount();
            launchPreferences.setReviewed(false);
            launchPreferences.saveVersionCode();
        }

        launchPreferences.recordLaunch(new Date());
    }

    public AppComponent getComponent() {
        return component;
    }

    @Override
    protected void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
    }

    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        component = DaggerAppComponent
                            .builder()
                            .applicationModule(new ApplicationModule(this))
                            .build();

        // Must run before initSession, which dereferences launchPreferences; that field is set
        // through injection, not in this class.
        component.injectApplication(this);

        initSession();
        initHooks();
        initStetho();
        // Set only after every earlier step, so an exception in any of them leaves isInitialized
        // returning false.
        initialized = true;
    }
}
