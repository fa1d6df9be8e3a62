/*
 * Prepares the Pangle SDK's ad manager for AdMob mediation. getAdManager attaches the mediation
 * data on every call before returning the SDK's manager. buildMediationData produces that data as
 * a JSON array of name/value objects.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ad.pangle;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.json.JSONArray;
import org.json.JSONObject;

public class PangleAdManager {

    public static TTAdManager getAdManager(){
        TTAdSdk.getAdManager().setData(buildMediationData());
        return TTAdSdk.getAdManager();
    }

    /**
     * Builds the mediation info passed to the Pangle SDK as a JSON array string.
     */
    public static String buildMediationData(){
        String jsonStr="";
        JSONObject mediationEntry;
        JSONObject adapterVersionEntry;
        JSONArray jsonArray;
        // Yields [{"name":"mediation","value":"admob"},{"name":"adapter_version","value":...}] in
        // insertion order; if anything throws, the exception is dropped and the initial empty
        // string is returned.
        try {
            jsonArray=new JSONArray();
            mediationEntry=new JSONObject();
            mediationEntry.putOpt("name","mediation");
            mediationEntry.putOpt("value","admob");
            jsonArray.put(mediationEntry);
            adapterVersionEntry=new JSONObject();
            adapterVersionEntry.putOpt("name","adapter_version");
            adapterVersionEntry.putOpt("value", "1.3.0");
            jsonArray.put(adapterVersionEntry);
            jsonStr=jsonArray.toString();
        } catch (Exception e) {
        }
        return jsonStr;
    }
}
