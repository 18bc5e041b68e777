package com.ixdezo.android.domain.model.menu.support

/**
 * A feedback message for the support team, with what they need to follow it up.
 */
data class FeedbackItem(
    val category: String,
    val comment: String,
    val versionStamp: String,
    val device: Device,
    val os: Os,
    val subscriber: Subscriber,
    val connectionType: String
)
