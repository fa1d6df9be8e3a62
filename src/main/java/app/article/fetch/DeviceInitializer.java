/*
 * Declares one asynchronous step that takes device info and emits a DeviceInfoEntity.
 */
package app.article.fetch;

import app.news.model.DeviceInfoEntity;

import rx.Observable;

public interface DeviceInitializer {

    Observable<DeviceInfoEntity> initialize(DeviceInfoEntity deviceInfo);
}
