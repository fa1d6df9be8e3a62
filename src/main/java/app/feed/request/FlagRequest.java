package app.feed.request;

import app.news.reader.core.domain.request.BaseRequest;
import app.news.reader.core.domain.repository.FeedRepository;

import k.d_2;

/**
 * Passes the repository flag straight through and is the only request here whose execute is
 * public.
 */
public class FlagRequest extends BaseRequest<Boolean> {

    private FeedRepository repository;

    FlagRequest(FeedRepository repository) {
        this.repository = repository;
    }

    @Override
    public d_2<Boolean> execute() {
        return repository.getFlag();
    }
}
