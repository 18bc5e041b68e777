/*
 * Kids-account checks that accept null receivers, returning false for null instead of throwing.
 */
package com.ixdezo.android_avocado.feature.menu.profile.model

import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.login.UserType

val User?.isKidsUser
    get() = this?.userType == UserType.KIDS

val ChildData?.isKidsChildData
    get() = this?.userType == UserType.KIDS
