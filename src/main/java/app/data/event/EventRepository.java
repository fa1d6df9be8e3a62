package app.data.event;

import app.news.client.core.model.EventData;

import java.util.List;
import java.util.Map;

import k.d_2;

/**
 * Queues analytics events in storage and hands them back as plain maps.
 */
public interface EventRepository {

    d_2<Void> save(EventData event);

    d_2<List<Map<String, Object>>> getEvents();
}
