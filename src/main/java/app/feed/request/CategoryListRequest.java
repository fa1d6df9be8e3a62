package app.feed.request;

import app.news.reader.core.domain.AdEntry;
import app.news.reader.core.domain.request.BaseRequest;
import app.news.reader.core.domain.repository.FeedRepository;

import k.d_2;

import java.util.List;

/**
 * Takes no parameters and passes the repository's ad entries straight through.
 */
public class CategoryListRequest extends BaseRequest<List<AdEntry>> {

    private final FeedRepository repository;

    protected CategoryListRequest(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    protected d_2<List<AdEntry>> execute() {
        return repository.getAdEntries();
    }
}
