/*
 * Possible outcomes of the swipe hint check made by SwipeHelpUseCase.shouldShow.
 */
package com.ixdezo.android_avocado.feature.live.usecase

sealed class SwipeHintResult {
    object DontShowAnything : SwipeHintResult()
    object ShowAll : SwipeHintResult()
    object ShowOnlyChannels : SwipeHintResult()
}
