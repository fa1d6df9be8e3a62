package app.news.model;

/**
 * A marker type with no methods. MediaItem and Video both implement it, so one reference can hold
 * either.
 */
public interface MediaElement {

    // multi media element base model

}
