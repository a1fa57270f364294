package com.app.zone.event;

/**
 * EventBus event posted by the profile page's back arrow: the profile activity finishes on it,
 * and the full-screen video pager switches back to its video page.
 */
public class BackEvent {
}
