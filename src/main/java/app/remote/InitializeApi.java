package app.remote;

import app.news.model.DeviceInfoEntity;

import app.marker.a;
import app.marker.p;

import k.d_2;

/**
 * Sends a DeviceInfoEntity and receives a DeviceInfoEntity in reply.
 */
public interface InitializeApi {
    @p("initialize")
    d_2<DeviceInfoEntity> initialize(@a DeviceInfoEntity deviceInfoEntity);
}
