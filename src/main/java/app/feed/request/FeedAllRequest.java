package app.feed.request;

import app.news.reader.core.domain.AdResponse;
import app.news.reader.core.domain.request.BaseRequest;
import app.news.reader.core.domain.repository.FeedRepository;

import k.d_2;

/**
 * Takes no parameters and passes the repository's ad response straight through.
 */
public class FeedAllRequest extends BaseRequest<AdResponse> {

    private final FeedRepository repository;

    protected FeedAllRequest(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    protected d_2<AdResponse> execute() {
        return repository.getAdResponse();
    }
}
