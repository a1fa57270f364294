/*
 * Carries one flag, isAdd, set at construction and exposed as a public, mutable field for
 * subscribers.
 */
package com.lanlelia.circle.event;

/**
 * Sticky EventBus event posted when the circle info page closes: the circle tab then switches to
 * "我的" and reloads it, so a circle just joined or left shows there.
 */
public class CircleAddEvent {
    public boolean isAdd;

    public CircleAddEvent(boolean isAdd) {
        this.isAdd = isAdd;
    }
}
