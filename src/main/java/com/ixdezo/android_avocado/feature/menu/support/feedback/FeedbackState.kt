/*
 * Immutable snapshot of the feedback form's inputs, per-field error flags and loading status; the
 * defaults give empty fields, no errors and not loading.
 */
package com.ixdezo.android_avocado.feature.menu.support.feedback

data class FeedbackState(
    val email: String = "",
    val isEmailError: Boolean = false,
    val comment: String = "",
    val isCommentError: Boolean = false,
    val isWriteMore: Boolean = false,
    val category: String = "",
    val isCategoryError: Boolean = false,
    val device: String = "",
    val isLoading: Boolean = false
)
