/*
 * One sync run that emits composition data; implementations decide where it is stored.
 */
package app.feed.remote;

import app.news.model.CompositionDataEntity;

import rx.Observable;

public interface Syncer {
	Observable<CompositionDataEntity> sync();
}
