/*
 * Decides which swipe hints appear and records swipes, using a count read from the profile
 * repository. shouldShow maps that count to a SwipeHintResult, and swiped writes it back one
 * higher, so later shouldShow calls see fewer hints.
 */
package com.ixdezo.android_avocado.feature.live.usecase

import com.ixdezo.android.domain.repository.profile.ProfileRepository
import io.reactivex.Completable
import io.reactivex.Single

class SwipeHelpUseCase(private val profileRepository: ProfileRepository) {

    fun shouldShow(visible: Boolean, uiDefault: Boolean, landscape: Boolean): Single<SwipeHintResult> {
        return profileRepository.getUserProfile().map {
            when {
                // With every flag true, counts below 3 (say 2) show all hints and counts from 3
                // upward show only channel hints; any false flag shows nothing.
                it < ALLOWED_COUNT && visible && uiDefault && landscape -> SwipeHintResult.ShowAll
                it >= ALLOWED_COUNT && visible && uiDefault && landscape -> SwipeHintResult.ShowOnlyChannels
                else -> SwipeHintResult.DontShowAnything
            }
        }
    }

    fun swiped(): Completable {
        // Increments the stored swipe count without overflowing
        return profileRepository.getUserProfile().map {
            if (it != Int.MAX_VALUE) {
                it + 1
            } else {
                it
            }
        }.flatMapCompletable { count ->
            profileRepository.setSwipeCount(count)
        }
    }

    private companion object {
        const val ALLOWED_COUNT = 3
    }
}
