/*
 * A single emit method that takes any object, so every event type is passed untyped.
 */
package app.events;

/**
 * Where AdvertisingController sends its reports (OnAir, Dropped, Outdated, QueueIdle) and its
 * radio state; the router feeds them into its queue.
 */
public interface EventSink {
    void emit(Object event);
}
