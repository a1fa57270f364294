/*
 * Holds two public fields set once by the constructor; subscribers read dataIndex to decide
 * whether the request is theirs.
 */
package com.lanlelia.circle.event;

/**
 * EventBus event the circle tab host posts to ask tab {@code dataIndex} (0 recommended, 1 mine) to
 * reload from its first page ({@code isRefresh}) or to load its next page.
 */
public class CircleDataEvent {
    public int dataIndex;
    public boolean isRefresh;

    public CircleDataEvent(int dataIndex, boolean isRefresh) {
        this.dataIndex = dataIndex;
        this.isRefresh = isRefresh;
    }
}
