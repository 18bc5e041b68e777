package com.ixdezo.android_avocado.feature.menu.usecase

import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import io.reactivex.Single

class MenuUseCase(
    private val profileStyleProvider: ProfileStyleProvider
) {
    /**
     * The menu items are read when this is called, not when the Single is subscribed.
     */
    fun getProfileStyle() =
        Single.just(profileStyleProvider.getStyleConfig().menuItems)
}
