/*
 * Defines the feedback screen's user actions: three plain signals and four events that each carry
 * one entered string value.
 */
package com.ixdezo.android_avocado.feature.menu.support.feedback

sealed class FeedbackEvent {
    object Confirm : FeedbackEvent()
    object Retry : FeedbackEvent()
    object Dismiss : FeedbackEvent()
    class Email(val email: String) : FeedbackEvent()
    class Device(val device: String) : FeedbackEvent()
    class Comment(val comment: String) : FeedbackEvent()
    class Category(val category: String) : FeedbackEvent()
}
