package jp.co.norretra.norretra_plus.presentation.contract;

/**
 * A URL getter plus close and share callbacks. getUrl is the only method that returns a value.
 */
public interface ArticleWebPageView {
    String getUrl();

    void closePage();

    void sharePage();
}
