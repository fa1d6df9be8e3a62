/*
 * Checks how AdChangeFilter applies the article and topic changes held in a sync state. An
 * "updated" change puts the change's own article or topic in place of the one with the target id,
 * and a "deleted" change removes it. setUp fills the state from JSON, and the filter reads that
 * same state object. The second test adds topic changes to it before copying a whole composition
 * response, and it checks that the response itself is left as it was.
 */
package app.ad.sync;

import static org.junit.Assert.assertEquals;

import app.news.model.CompositionDataEntity;
import app.news.model.Article;
import app.news.model.ArticleDiffCollection;
import app.news.model.TopicDiffCollection;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The diff sync: "updated" changes replace an article or topic, "deleted" changes drop it.
 */
public class AdChangeFilterTest {

    private final Gson gson = new Gson();
    private MemoryAdSyncState state;
    private AdChangeFilter filter;

    @Before
    public void setUp() {
        state = DiffStateFactory.create();
        // Two article changes: A is replaced by A2 headed "new", and B is deleted. An article with
        // no change, such as C, passes through as it is.
        state.setArticleDiffs(gson.fromJson("{\"data\":["
                + "{\"target_id\":\"A\",\"context\":\"updated\",\"article\":{\"id\":\"A2\",\"head\":\"new\"}},"
                + "{\"target_id\":\"B\",\"context\":\"deleted\"}]}", ArticleDiffCollection.class));
        filter = new AdChangeFilter(state);
    }

    private Article article(String id) {
        // Builds an article from JSON with only its id set.
        return gson.fromJson("{\"id\":\"" + id + "\"}", Article.class);
    }

    /**
     * Joins the ids with single spaces and trims the end, so [A2, C] gives "A2 C" and an empty
     * list gives "".
     */
    private static String ids(List<Article> articles) {
        StringBuilder sb = new StringBuilder();
        for (Article article : articles) {
            sb.append(article.getId()).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void updatedReplacesAndDeletedDrops() {
        List<Article> result = filter.applyArticleDiffs(
                Arrays.asList(article("A"), article("B"), article("C")));

        // Order is kept: A2 takes A's place, B is gone and C stays.
        assertEquals("A2 C", ids(result));
        assertEquals("new", result.get(0).getHead());
    }

    @Test
    public void copiedResponseCarriesArticleAndTopicChanges() {
        state.setTopicDiffs(gson.fromJson("{\"data\":["
                + "{\"target_id\":\"T1\",\"context\":\"updated\",\"topic\":{\"id\":\"T1\",\"name\":\"renamed\"}},"
                + "{\"target_id\":\"T2\",\"context\":\"deleted\"}]}", TopicDiffCollection.class));
        // Feed f1 has entries A and B and populars B and C. Feed f2 has no entries field and only
        // B as a popular. The topics are T1 and T2, and the front-page item lists B, then A.
        CompositionDataEntity response = gson.fromJson("{"
                + "\"feed\":[{\"id\":\"f1\",\"type\":\"category\","
                + "\"entries\":{\"data\":[{\"article\":{\"id\":\"A\"}},{\"article\":{\"id\":\"B\"}}]},"
                + "\"populars\":[{\"id\":\"B\"},{\"id\":\"C\"}]},"
                + "{\"id\":\"f2\",\"type\":\"general\",\"populars\":[{\"id\":\"B\"}]}],"
                + "\"topic\":{\"items\":{\"data\":[{\"id\":\"T1\",\"name\":\"old\"},{\"id\":\"T2\"}]},\"populars\":[]},"
                + "\"column\":{\"items\":{\"data\":[]},\"populars\":[]},"
                + "\"frontpage\":{\"items\":[{\"id\":\"p1\",\"entries\":[{\"article\":{\"id\":\"B\"}},{\"article\":{\"id\":\"A\"}}]}]},"
                + "\"created_at\":1,\"expires_at\":2}", CompositionDataEntity.class);

        CompositionDataEntity copy = filter.copyCompositionData(response);

        // B is dropped from f1's entries, leaving A, which is now A2.
        assertEquals(1, copy.getFeed().get(0).getEntries().getData().size());
        assertEquals("A2", copy.getFeed().get(0).getEntries().getData().get(0).getArticle().getId());
        assertEquals("C", ids(copy.getFeed().get(0).getPopulars()));
        // A feed without entries keeps them null instead of gaining an empty list, and its only
        // popular, B, is dropped.
        assertEquals(null, copy.getFeed().get(1).getEntries());
        assertEquals("", ids(copy.getFeed().get(1).getPopulars()));
        // From B, A the front-page item keeps only A2.
        assertEquals(1, copy.getFrontPage().getItems().get(0).getEntries().size());
        assertEquals("A2", copy.getFrontPage().getItems().get(0).getEntries().get(0).getArticle().getId());
        // T2 is deleted, and T1 takes the name of the updated topic.
        assertEquals(1, copy.getTopic().getItems().getData().size());
        assertEquals("renamed", copy.getTopic().getItems().getData().get(0).getName());
        // The source response still holds both entries, so the filter changed only the copy.
        assertEquals(2, response.getFeed().get(0).getEntries().getData().size());
    }
}
