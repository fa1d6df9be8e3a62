package app.feed.request;

import app.news.reader.core.domain.AccountAdResponse;
import app.news.reader.core.domain.AdResponse;
import app.news.reader.core.domain.ChangeList;

import k.n.i_2;

/**
 * Zips the five preload results; all inputs, including nulls from failed lookups, are discarded.
 */
public final class ZipResultFunc
    implements i_2<Void, AdResponse, AccountAdResponse, ChangeList, Long, Void> {
  public static final ZipResultFunc INSTANCE = new ZipResultFunc();

  private ZipResultFunc() {}

  /**
   * The argument order must match the source order passed to d_2.U in FeedPreloader.
   */
  @Override
  public final Void a(Void retryResult, AdResponse adResponse, AccountAdResponse accountAdResponse,
      ChangeList changeList, Long tick) {
    return null;
  }
}
