/*
 * Holds bannerUrl and bannerLinkUrl, which are set only through setters; toString prints both,
 * showing null for any that has not been set.
 */
package app.news.model;

public class FrontPageBanner {

    private String bannerUrl;
    private String bannerLinkUrl;

    public String getBannerLinkUrl() {
        return bannerLinkUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerLinkUrl(String value) {
        bannerLinkUrl = value;
    }

    public void setBannerUrl(String value) {
        bannerUrl = value;
    }

    @Override public String toString() {
        return "class FrontPageBanner {\n" +
                "  bannerUrl: " + bannerUrl + "\n" +
                "  bannerLinkUrl: " + bannerLinkUrl + "\n" +
                "}\n";
    }

}
