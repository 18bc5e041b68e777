/*
 * The three kinds of item an event entry can be.
 */
package com.ixdezo.android.domain.model.asset.event

enum class EventItemType {
    DATE,
    DUMMY,
    EVENT
}
