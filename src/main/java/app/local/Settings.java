/*
 * Typed accessors over SharedPreferences for app state, with device info stored as Gson JSON and
 * the other values as plain strings, ints, longs and booleans. Setters write through an editor
 * with apply. Several getters wrap Observable.just around a value read at call time, so that value
 * is fixed when the method is called, not when the Observable is subscribed.
 */
package app.local;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import app.news.model.DeviceInfoEntity;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import jp.co.norretra.norretra_plus.presentation.util.DateFormatter;

import rx.Observable;
import rx.Subscriber;

public class Settings {

    private SharedPreferences preferences;
    private Gson gson;

    public Settings(SharedPreferences sharedPreferences, Gson gson) {
        this.preferences = sharedPreferences;
        this.gson = gson;
    }

    public Observable<DeviceInfoEntity> observeDeviceInfo() {
        return Observable.create(new Observable.OnSubscribe<DeviceInfoEntity>() {
            @Override
            public void call(Subscriber<? super DeviceInfoEntity> subscriber) {
                DeviceInfoEntity deviceInfoEntity;
                // A missing key and a stored null both yield DeviceInfoEntity.EMPTY; only a
                // present string is parsed with Gson. This runs inside the subscription, so each
                // subscriber reads the current value.
                if (preferences.contains("device_info")) {
                    String json = preferences.getString("device_info", null);
                    if (json != null) {
                        deviceInfoEntity = gson.fromJson(json, DeviceInfoEntity.class);
                    } else {
                        deviceInfoEntity = DeviceInfoEntity.EMPTY;
                    }
                } else {
                    deviceInfoEntity = DeviceInfoEntity.EMPTY;
                }
                subscriber.onNext(deviceInfoEntity);
                subscriber.onCompleted();
            }
        });
    }

    // Stores this build's version code and reports whether the stored one was older
    public boolean checkAndUpdateVersionCode() {
        // When no code is stored it reads as 0, so the result is true. Example: stored 74 returns
        // true, stored 75 returns false, and 75 is written either way.
        int storedVersionCode = preferences.getInt("version_code", 0);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("version_code", 75);
        edit.apply();
        // The comparison uses the value read before the write, so the asynchronous apply cannot
        // affect the result.
        if (storedVersionCode < 75) {
            return true;
        }
        return false;
    }

    public String getInstallationId() {
        // An empty string comes back when no id has been stored.
        return preferences.getString("installation_id", "");
    }

    public Boolean isRegistered() {
        return preferences.getBoolean("is_registered", false);
    }

    public void setDeviceInfo(DeviceInfoEntity deviceInfoEntity) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("device_info", gson.toJson(deviceInfoEntity));
        edit.apply();
    }

    public void setHaveCompletedTutorial(boolean completed) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("have_completed_tutorial", completed);
        edit.apply();
    }

    public void setHaveViewedArticle(boolean viewed) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("have_viewed_article", viewed);
        edit.apply();
    }

    public void setPushNotificationEnabled(boolean enabled) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("is_enable_push_notification", enabled);
        edit.apply();
    }

    public void setRegistered(boolean isRegistered) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean("is_registered", isRegistered);
        edit.apply();
    }

    public Observable<Boolean> hasCompletedTutorial() {
        // The preference is read immediately, so subscribing later still yields the value from
        // this call.
        return Observable.just(preferences.getBoolean("have_completed_tutorial", false));
    }

    public Observable<Boolean> hasViewedArticle() {
        return Observable.just(preferences.getBoolean("have_viewed_article", false));
    }

    public Observable<Boolean> isPushNotificationEnabled() {
        // Push notifications count as enabled until a value is stored.
        return Observable.just(preferences.getBoolean("is_enable_push_notification", true));
    }

    public void setInstallationId(String installationId) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("installation_id", installationId);
        edit.apply();
    }

    // Starts a new session id when none is stored or the stored one has expired; a session lasts 30 minutes
    public String getSessionId() {
        // A missing id reads as empty and a missing expiry reads as 0, and either one forces a new
        // id.
        String sessionId = preferences.getString("session_id", "");
        long expiredAt = preferences.getLong("session_id_expired_at", 0);
        long timeInMillis = DateFormatter.utcCalendar().getTimeInMillis();
        // The expiry is set only when a new id is created, so reads never extend a session. An id
        // created at time t stays until t plus 30 minutes, and the first call after that replaces
        // it.
        if (TextUtils.isEmpty(sessionId) || expiredAt < timeInMillis) {
            SharedPreferences.Editor edit = preferences.edit();
            sessionId = UUID.randomUUID().toString();
            edit.putString("session_id", sessionId);
            edit.putLong("session_id_expired_at", timeInMillis + TimeUnit.MINUTES.toMillis(30));
            edit.apply();
        }
        return sessionId;
    }

    public Observable<String> getTextSize() {
        // An empty string means no text size has been stored.
        return Observable.just(preferences.getString("text_size", ""));
    }

    public void setTextSize(String textSize) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("text_size", textSize);
        edit.apply();
    }
}
