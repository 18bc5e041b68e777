/*
 * Maps a user and an event type to a profile-related trigger key for OneSignal in-app messages,
 * returning null when the user type is neither KIDS nor ADULT.
 */
package com.ixdezo.android_avocado.onesignal

import timber.log.Timber
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserType

class OneSignalUserMapper {

    enum class Type { CREATE, OPEN }

    fun resolveTrigger(source: User, type: Type): String? {
        return when (type) {
            Type.CREATE -> createTrigger(source)
            Type.OPEN -> openTrigger(source)
        }
    }

    private fun createTrigger(user: User): String? =
        when (user.userType) {
            UserType.KIDS -> "create_add_profile_kids_done_trigger"
            UserType.ADULT -> "create_add_profile_adult_done_trigger"
            else -> {
                Timber.tag("OneSignalInApp").d("Incorrect user type - ${user.userType}")
                null
            }
        }

    private fun openTrigger(user: User): String? =
        when (user.userType) {
            UserType.ADULT -> "add_profile_kids_page_open_trigger"
            UserType.KIDS -> "add_profile_adult_page_open_trigger"
            else -> {
                Timber.tag("OneSignalInApp").d("Incorrect user type - ${user.userType}")
                null
            }
        }

    companion object
}
