/*
 * Plain holder pairing a Google Mobile Ads NativeAd object with four text fields: title, subtitle,
 * label and summary. Each field stays null until its setter runs. Nothing is validated or derived,
 * and each getter returns exactly what was last set.
 */
package topic.model.variant;

public class NativeAdItem {

    private com.google.android.gms.ads.nativead.NativeAd adUnit;

    private String title;

    private String subtitle;

    private String label;

    private String summary;

    /**
     * @return the summary
     */
    public String getSummary() {
        return summary;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLabel() {
        return label;
    }

    public com.google.android.gms.ads.nativead.NativeAd getAdUnit(){
        return adUnit;
    }

    public String getTitle() {
        return title;
    }

    /**
     * @param summary the summary to set
     */
    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setAdUnit(com.google.android.gms.ads.nativead.NativeAd adUnit) {
        this.adUnit = adUnit;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
