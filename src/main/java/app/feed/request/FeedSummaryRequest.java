package app.feed.request;

import app.news.reader.core.domain.AdSection;
import app.news.reader.core.domain.request.BaseRequest;
import app.news.reader.core.domain.repository.FeedRepository;

import k.d_2;

/**
 * Takes no parameters and passes the repository's ad section straight through.
 */
public class FeedSummaryRequest extends BaseRequest<AdSection> {

    private final FeedRepository repository;

    protected FeedSummaryRequest(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    protected d_2<AdSection> execute() {
        return repository.getAdSection();
    }
}
