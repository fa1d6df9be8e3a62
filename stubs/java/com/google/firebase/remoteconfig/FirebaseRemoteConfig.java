// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config, not
// served here; it needs Google's servers). There is no server to fetch from, so the values are the
// in-app defaults the app loads with setDefaultsAsync(R.xml...) from a res/xml <defaultsMap>. The
// xml is read through the application context of the default FirebaseApp (see FirebaseApp).
// fetch() succeeds with nothing new and activate() then reports that nothing was activated.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseRemoteConfig {

    private static final String TAG = "FirebaseRemoteConfig";

    /** What getString returns for a key with no value, as in the real SDK. */
    private static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig instance;

    private final Context context;

    private final Map<String, String> defaults = new ConcurrentHashMap<>();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    /**
     * Replaces the defaults with the entries of the given res/xml file
     * (&lt;defaultsMap&gt;&lt;entry&gt;&lt;key/&gt;&lt;value/&gt;&lt;/entry&gt;...). An entry without
     * a key or a value element is skipped. The xml is read at once, so the returned task has completed.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> parsed = new ConcurrentHashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("value".equals(tag)) {
                        // An empty <value></value> has no text: it stands for the empty string.
                        value = "";
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            parsed.put(key, value);
                        } else {
                            Log.w(TAG, "An entry in the defaults xml has no key or no value; skipped.");
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e(TAG, "Could not read the defaults xml.", e);
            // The real SDK logs the error and keeps the entries parsed so far; here the task fails
            // and the old defaults stay.
            return Tasks.forException(e);
        }
        defaults.clear();
        defaults.putAll(parsed);
        return Tasks.forResult(null);
    }

    /**
     * There is no server: the fetch succeeds and brings no new values.
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        // The interval is ignored; the real SDK uses it to decide whether cached values are fresh
        // enough.
        return Tasks.forResult(null);
    }

    /**
     * Nothing was fetched, so nothing is activated: the task's result is false.
     */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        String value = defaults.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }
}
