/*
 * Retrofit interface that sends device info with a PUT to initialize and receives device info
 * back.
 */
package app.remote;

import app.news.model.DeviceInfoEntity;

import retrofit2.http.Body;
import retrofit2.http.PUT;

import rx.Observable;

public interface InitializeApi {
    @PUT("initialize")
    Observable<DeviceInfoEntity> initialize(@Body DeviceInfoEntity deviceInfoEntity);
}
