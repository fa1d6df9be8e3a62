/*
 * Marker interface with no methods, implemented by the five variant model classes.
 */
package topic.model.variant;

public interface TopicVariant {
}
