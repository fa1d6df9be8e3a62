package jp.co.norretra.norretra_plus.presentation.contract;

import app.news.model.Article;

import jp.co.norretra.norretra_plus.presentation.model.type.FontScaler;

public interface FrontPageArticleView {
    void showBanner(String bannerUrl);

    void closeScreen();

    void openBrowser(String str);

    void showTitle(String title);

    void setBannerLink(String link);

    void checkTextSizeMenuItem(FontScaler fontScaler);

    /**
     * Takes the same FontScaler type that checkTextSizeMenuItem receives, plus the Article.
     */
    void showArticle(Article article, FontScaler fontScaler);
}
