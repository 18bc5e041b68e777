/*
 * Empty abstract class with no members, state or behavior.
 */
package com.ixdezo.android_avocado.feature.sport.event;

public abstract class EventDetailsPlaceholder {
}
