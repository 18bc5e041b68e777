/*
 * Converts a nullable UserType into a new ProfileContext. A null value, or any value other than
 * ADULT and KIDS, yields DefaultProfileContext.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child

import com.ixdezo.android.domain.model.login.UserType
import profile2.ProfileContext

fun mapUserType(type: UserType?): ProfileContext {
    return resolveUserType(type)
}

private fun resolveUserType(type: UserType?): ProfileContext {
    return when (type) {
        UserType.ADULT -> ProfileContext.AdultProfileContext()
        UserType.KIDS -> ProfileContext.KidsProfileContext()
        else -> ProfileContext.DefaultProfileContext()
    }
}
