package jp.co.norretra.norretra_plus.presentation.listener;

/**
 * Single-method interface; it takes no arguments and returns only the page URL string.
 */
public interface PageUrlProvider {
    public String getPageUrl();
}
