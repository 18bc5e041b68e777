/*
 * Events for the feedback view model: WriteMore and WriteMoreClose carry no data, the four Changed
 * events each carry one new string, and ValidateData requests a check.
 */
package com.ixdezo.android_avocado.feature.menu.support.feedback

/**
 * Sealed, so a when over these events can be exhaustive without an else branch.
 */
sealed class FeedbackViewModelEvent() {
    object WriteMore : FeedbackViewModelEvent()
    object WriteMoreClose : FeedbackViewModelEvent()
    class EmailChanged(val email: String) : FeedbackViewModelEvent()
    class CommentChanged(val comment: String) : FeedbackViewModelEvent()
    class DeviceChanged(val device: String) : FeedbackViewModelEvent()
    class CategoryChanged(val category: String) : FeedbackViewModelEvent()
    object ValidateData : FeedbackViewModelEvent()
}
