/*
 * Wraps a single isDone flag, given at construction and exposed as a public field for subscribers.
 */
package com.lanlelia.circle.event;

/**
 * EventBus event a circle list tab posts when its load has ended (data, error or skipped), so the
 * host's shared refresh layout stops its refresh or load-more indicator.
 */
public class CircleDataDoneEvent {
    public boolean isDone;

    public CircleDataDoneEvent(boolean isDone) {
        this.isDone = isDone;
    }
}
