package jp.co.norretra.norretra_plus.presentation.helper;

import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

import app.news.model.Article;

import jp.co.norretra.norretra_plus.presentation.model.type.FeedType;

/**
 * Parses the links the app is opened with or finds in notices: article pages
 * (https://news.example/articles/{id}), other web pages, links on the static, app and shortened
 * link hosts, and screen links such as newsapp://topics.
 */
public class UriHelper {

    /**
     * Host of the article web pages; the same host the article "url" fields use.
     */
    private static final String WEB_HOST = "news.example";
    /**
     * All host checks compare the whole host, so subdomains of these never match one another.
     */
    private static final String STATIC_HOST = "static.news.example";
    private static final String APP_HOST = "app.news.example";
    private static final String SHORT_LINK_HOST = "link.news.example";
    private static final String ARTICLES_PATH = "articles";

    public static boolean isHttpUrl(String url) {
        // Null and empty are rejected before parsing.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * True only for an article page on the web host: exactly /articles/{id}.
     */
    public static boolean isArticleUrl(String url) {
        if (!isHttpUrl(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        List<String> segments = uri.getPathSegments();
        // Android drops empty path segments, so "/articles/a101/" still has 2 segments. The path
        // literal is case-sensitive, so "/Articles/a101" fails.
        return WEB_HOST.equalsIgnoreCase(uri.getHost())
                && segments.size() == 2
                && ARTICLES_PATH.equals(segments.get(0));
    }

    /**
     * The last path segment, e.g. "a101" for https://news.example/articles/a101.
     */
    public static String getArticleId(String url) {
        // Nothing is checked: a non-article URL returns whatever its last segment is, or null when
        // it has no path.
        return Uri.parse(url).getLastPathSegment();
    }

    public static boolean isShortenedLink(String link) {
        // Non-http schemes and other subdomains are rejected.
        return hasHost(link, SHORT_LINK_HOST);
    }

    public static boolean isStaticHost(String link) {
        return hasHost(link, STATIC_HOST);
    }

    public static boolean isAppHost(String link) {
        return hasHost(link, APP_HOST);
    }

    /**
     * Rewrites a static- or app-host link into the article page of the same id (its last path
     * segment). A link with no path is returned as it is.
     */
    public static String toArticleDeepLink(String link) {
        String articleId = Uri.parse(link).getLastPathSegment();
        if (TextUtils.isEmpty(articleId)) {
            return link;
        }
        return "https://" + WEB_HOST + "/" + ARTICLES_PATH + "/" + articleId;
    }

    /**
     * The feed named by the link's last path segment, or by its host when it has no path (e.g.
     * newsapp://topics), matched against the FeedType identifiers; anything else gives TOP.
     */
    public static FeedType resolveScreenFromUrl(String link) {
        if (!TextUtils.isEmpty(link)) {
            Uri uri = Uri.parse(link);
            String screen = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : uri.getHost();
            // The first FeedType in declaration order whose identifier equals the screen wins.
            for (FeedType feedType : FeedType.values()) {
                if (feedType.getIdentifier().equals(screen)) {
                    return feedType;
                }
            }
        }
        return FeedType.TOP;
    }

    /**
     * A front page article opens the front page feed; any other article the top feed.
     */
    public static FeedType resolveScreenFromState(Article article) {
        // The constant is compared first, so a null type gives TOP rather than throwing; a null
        // article still throws.
        if (Article.ArticleType.frontpage.equals(article.getType())) {
            return FeedType.FRONT_PAGE;
        }
        return FeedType.TOP;
    }

    private static boolean hasHost(String link, String host) {
        return isHttpUrl(link) && host.equalsIgnoreCase(Uri.parse(link).getHost());
    }
}
