/*
 * Entries of a settings menu, each with a title string resource and a URL. CONTACT and VERSION
 * carry empty URLs.
 */
package jp.co.norretra.norretra_plus.presentation.model.type;

import androidx.annotation.StringRes;

import jp.co.norretra.norretra_plus.R;

public enum SettingMenuItem {
    NOTICE(R.string.setting_notice, "https://newsapp.example/update.html"),
    CONTACT(R.string.setting_contact, ""),
    /**
     * Points into the app's bundled Android assets rather than a web address.
     */
    LICENSE(R.string.setting_license, "file:///android_asset/license.html"),
    TERM_OF_SERVICE(R.string.setting_term_of_service, "https://newsapp.example/terms.html"),
    COMPANY(R.string.setting_company, "https://newsapp.example/company.html"),
    PRIVACY_POLICY(R.string.setting_privacy_policy, "https://newsapp.example/privacy.html"),
    IP_POLICY(R.string.setting_ip_policy,"https://newsapp.example/ip.html" ),
    VERSION(R.string.setting_version, ""),;

    @StringRes
    private int title;
    String url;
    private SettingMenuItem(@StringRes int title, String url){
        this.title = title;
        this.url = url;
    }

    /**
     * The key is the constant name in lower case, so TERM_OF_SERVICE gives "term_of_service";
     * toLowerCase uses the default locale.
     */
    public String getKey(){
        return this.name().toLowerCase();
    }

    public int getTitleRes() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
