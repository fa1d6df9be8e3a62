/*
 * Keeps launch state in SharedPreferences: a launch count, the time of the last counted launch, a
 * reviewed flag and a stored version code. recordLaunch updates the count and the time together,
 * resetLaunchCount clears only the count, and needsVersionUpdate compares against the code that
 * saveVersionCode writes. Every write uses commit, so it completes synchronously.
 */
package jp.co.norretra.norretra_plus.presentation.helper;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Date;

import jp.co.norretra.norretra_plus.presentation.util.DateFormatter;

public class LaunchPreferences {

    SharedPreferences preferences;

    public LaunchPreferences(SharedPreferences preferences) {

        this.preferences = preferences;
    }

    public void resetLaunchCount() {

        // Only the count is reset; the last launch time stays, so the next count still waits a day
        // from that time.
        edit().putLong("pref_key_launch_times", 0).commit();
    }

    public boolean isReviewed() {

        return preferences.getBoolean("pref_key_is_reviewed", false);
    }

    public long getLaunchCount() {

        return preferences.getLong("pref_key_launch_times", 0);
    }

    SharedPreferences.Editor edit() {

        return preferences.edit();
    }

    public void recordLaunch(@NonNull Date launchedAt) {

        long launchAt = launchedAt.getTime();
        Date lastLaunched = new Date(preferences.getLong("pref_key_last_launch_date", 0));

        // Counts a launch only when more than a day has passed since the last counted launch. The
        // stored time moves only when a launch counts: with a last count at hour 0, a launch at
        // hour 23 is not counted but one at hour 25 is. With no stored time, the default of 0
        // makes the first launch count.
        if ((launchAt - lastLaunched.getTime() > DateFormatter.oneDayMillis())) {

            long launchCount = preferences.getLong("pref_key_launch_times", 0);

            edit()
                    .putLong("pref_key_launch_times", launchCount + 1)
                    .putLong("pref_key_last_launch_date", launchAt)
                    .commit();
        }

    }

    public boolean needsVersionUpdate() {

        // A missing key defaults to 75, so a fresh install reports no update needed. Only a stored
        // code below 75 returns true, and saveVersionCode's write of 75 turns it false again.
        int version = preferences.getInt("pref_key_version_code", 75);

        return version < 75;
    }

    public void setReviewed(boolean isReviewed) {

        edit().putBoolean("pref_key_is_reviewed", isReviewed).commit();
    }

    public void saveVersionCode() {

        edit().putInt("pref_key_version_code", 75).commit();
    }

}
