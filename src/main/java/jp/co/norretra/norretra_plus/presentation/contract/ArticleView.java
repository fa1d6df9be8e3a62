package jp.co.norretra.norretra_plus.presentation.contract;

/**
 * A URL getter plus refresh and share callbacks. getUrl is the only method that returns a value.
 */
public interface ArticleView {
    String getUrl();

    void onRefresh();

    void onShareClick();
}
