package app.remote;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * The body holds lists of event maps, which EventLogRepositoryImpl wraps under the key data.
 */
public interface LogApi {
    @POST("logs")
    Observable<Void> postLogs(@Body Map<String, List<Map<String, Object>>> map);
}
