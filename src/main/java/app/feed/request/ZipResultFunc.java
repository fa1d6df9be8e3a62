package app.feed.request;

import app.news.model.ChangeCollection;
import app.news.model.CompositionDataEntity;
import app.news.model.ChangeList;

import rx.functions.Func5;

/**
 * Zips the five preload results; all inputs, including nulls from failed lookups, are discarded.
 */
public final class ZipResultFunc
    implements Func5<Void, CompositionDataEntity, ChangeCollection, ChangeList, Long, Void> {
  public static final ZipResultFunc INSTANCE = new ZipResultFunc();

  private ZipResultFunc() {}

  /**
   * The argument order must match the source order passed to Observable.zip in FeedPreloader.
   */
  @Override
  public final Void call(Void retryResult, CompositionDataEntity adResponse, ChangeCollection accountAdResponse,
      ChangeList changeList, Long tick) {
    return null;
  }
}
