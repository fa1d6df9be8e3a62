package app.remote;

import app.marker.a;
import app.marker.o;

import java.util.List;
import java.util.Map;

import k.d_2;

/**
 * The body holds lists of event maps, which ColumnRepositoryImpl wraps under the key data.
 */
public interface LogApi {
    @o("logs")
    d_2<Void> postLogs(@a Map<String, List<Map<String, Object>>> map);
}
