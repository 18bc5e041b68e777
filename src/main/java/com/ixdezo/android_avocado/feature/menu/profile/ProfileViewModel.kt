/*
 * Exposes the repository's user as ProfileInfo and ChildData and refreshes the user's hasPassword
 * flag. loadUserProfile fetches account info and copies the current user with the new flag. It
 * writes that copy back through updateUser, and the subscription is added to disposables.
 */
package com.ixdezo.android_avocado.feature.menu.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData
import ui.events.SingleLiveEvent
import com.ixdezo.android.data.util.logger.Logger
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android_avocado.feature.menu.profile.model.ProfileInfo
import com.ixdezo.android_avocado.feature.menu.profile.model.ProfileMapper
import io.reactivex.rxkotlin.addTo

class ProfileViewModel(
    private val profileRepository: ProfileRepository,
    private val profileMapper: ProfileMapper,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {
    private val userLiveData = profileRepository.getUserLiveData()

    /**
     * The map re-runs the mapper on each user emission while it is observed. A null user maps to
     * null.
     */
    private val childDataLiveData = userLiveData.map { user: User? -> user?.let { profileMapper.toProfileInfo(it) } }

    private val liveEvent = SingleLiveEvent<Any>()

    fun getChildData(): ChildData? {
        // Reads the current value directly, so it returns null until the user LiveData holds a
        // value.
        val user: User? = userLiveData.value
        return user?.let { profileMapper.toChildData(it) }
    }

    fun getChildDataLiveData(): LiveData<ProfileInfo?> = childDataLiveData

    fun loadUserProfile() {
        profileRepository.getAccountInfo()
            .subscribeOn(schedulerProvider2.tertiary)
            .observeOn(schedulerProvider2.tertiary)
            .subscribe(
                { profile ->
                    val user = userLiveData.value
                    // A null profile or flag keeps the old value. For example, a user with
                    // hasPassword false and a profile with true is saved with true. With no user
                    // loaded, nothing is updated.
                    user?.copy(hasPassword = profile?.hasPassword ?: user.hasPassword)
                        ?.let { profileRepository.updateUser(it) }
                },
                { error -> Logger.error(error, error.message.orEmpty()) }
            )
            .addTo(disposables)
    }
}
