/*
 * Declares toggles for parental control and purchase confirmation, reading profile settings, and
 * checking whether an admin password exists.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child.usecase

import com.ixdezo.android.domain.model.login.ProfileSettings
import io.reactivex.Completable
import io.reactivex.Single

interface ProfileEditPasswordSettingsUseCase {
    fun updatePasswordToggle(toggle: Boolean): Completable
    fun getPasswordSettings(): Single<ProfileSettings>
    fun updatePasswordSettings(toggle: Boolean): Completable
    fun isPasswordSet(): Boolean
}
