/*
 * Declares profile switching; observeSwitch hands back a Disposable the caller must dispose, and
 * execute defaults to recreating on finish.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child.usecase

import io.reactivex.Single
import io.reactivex.disposables.Disposable

interface ProfileSwitchUseCase {
    fun observeSwitch(): Disposable
    fun execute(
        profileId: String,
        password: String = "",
        recreateOnFinish: Boolean = true
    ): Single<Any>
    fun getActiveProfile(): Single<Any>
}
