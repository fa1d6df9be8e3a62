package jp.co.norretra.norretra_plus.presentation.contract;

import app.news.model.Article;

import jp.co.norretra.norretra_plus.presentation.model.type.FontScaler;

public interface FrontPageArticleView {
    void copyLink(String str);

    void onStarted();

    void openBrowser(String str);

    void openShare(String str);

    void sendEmail(String str);

    void setActionListener(FontScaler fontScaler);

    /**
     * Takes the same FontScaler type that setActionListener receives, plus the Article.
     */
    void showMenu(Article article, FontScaler fontScaler);
}
