/*
 * Describes the device and app install, and Gson serializes each field under its SerializedName
 * key. The constructor takes push as a boolean and stores it as 1 or 0, and isPushEnabled turns it
 * back into a boolean. After construction only firebaseUid and iid can change. describe and
 * toString both produce text dumps, but describe leaves out push and labels the last two fields
 * with the constructor's parameter names.
 */
package app.news.model;

import com.google.gson.annotations.SerializedName;

public class DeviceInfoEntity {

    /**
     * One shared instance with all eight strings empty and push 0; setFirebaseUid and setIid
     * change it in place, so any change made through EMPTY is seen by everything that holds it.
     */
    public static final DeviceInfoEntity EMPTY =
        new DeviceInfoEntity("", "", "", "", "", "", "", "", false);

    @SerializedName("platform") private String platform;
    @SerializedName("device_model") private String deviceModel;
    @SerializedName("os_version") private String osVersion;
    @SerializedName("app_version") private String appVersion;
    @SerializedName("language") private String language;
    @SerializedName("timezone") private String timezone;
    @SerializedName("firebase_uid") private String firebaseUid;
    @SerializedName("iid") private String iid;
    /**
     * Stored as an int so the JSON carries a number; any decoded value other than 1, for example
     * 2, makes isPushEnabled return false.
     */
    @SerializedName("push") private int push;

    public DeviceInfoEntity(String platform, String deviceModel, String osVersion,
            String appVersion, String language, String timezone, String firebaseUniqueId,
            String installationId, boolean push) {
        this.platform = platform;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.language = language;
        this.timezone = timezone;
        this.firebaseUid = firebaseUniqueId;
        this.iid = installationId;
        this.push = push ? 1 : 0;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getFirebaseUid() {
        return firebaseUid;
    }

    /**
     * Unlike toString, writes lines with no class header or indentation and leaves out push
     * entirely.
     */
    public String describe() {
        StringBuilder description = new StringBuilder();

        description.append("platform: " + platform + "\n");
        description.append("deviceModel: " + deviceModel + "\n");
        description.append("osVersion: " + osVersion + "\n");
        description.append("appVersion: " + appVersion + "\n");
        description.append("language: " + language + "\n");
        description.append("timezone: " + timezone + "\n");
        description.append("firebaseUniqueId: " + firebaseUid + "\n");
        description.append("installationId: " + iid + "\n");

        return description.toString();
    }

    public String getIid() {
        return iid;
    }

    public String getLanguage() {
        return language;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPlatform() {
        return platform;
    }

    public boolean isPushEnabled() {
        return push == 1;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setFirebaseUid(String value) {
        firebaseUid = value;
    }

    public void setIid(String value) {
        iid = value;
    }

    @Override public String toString() {
        return "class DeviceInfoEntity {\n" +
            "  platform: " + platform + "\n" +
            "  deviceModel: " + deviceModel + "\n" +
            "  osVersion: " + osVersion + "\n" +
            "  appVersion: " + appVersion + "\n" +
            "  language: " + language + "\n" +
            "  timezone: " + timezone + "\n" +
            "  firebaseUid: " + firebaseUid + "\n" +
            "  iid: " + iid + "\n" +
            "  push: " + push + "\n" +
            "}\n";
    }

}
