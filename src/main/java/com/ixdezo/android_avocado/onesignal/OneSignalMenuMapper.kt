/*
 * Maps a menu type to its OneSignal in-app trigger name, kept as companion constants, and returns
 * null with a debug log for DEFAULT so callers send nothing.
 */
package com.ixdezo.android_avocado.onesignal

import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.domain.model.menu.MenuType
import timber.log.Timber

class OneSignalMenuMapper : Mapper<MenuType, String?> {

    companion object {
        const val homeTrigger = "home_page_open_trigger"
        const val onlineTvTrigger = "online_tv_open_trigger"
        const val myVideosTrigger = "my_video_page_open_trigger"
        const val searchTrigger = "search_open_trigger"
        const val profileTrigger = "profile_page_open_trigger"
    }

    override fun mapSingle(source: MenuType): String? {
        // This when is an expression with no else, so it must cover every MenuType, and a new enum
        // value needs a branch here before it compiles.
        return when (source) {
            MenuType.HOME -> homeTrigger
            MenuType.LIVE -> onlineTvTrigger
            MenuType.MyVideo -> myVideosTrigger
            MenuType.SEARCH -> searchTrigger
            MenuType.PROFILE -> profileTrigger
            MenuType.DEFAULT -> {
                Timber.tag("OneSignalInApp").d("Menu type isn't supported - $source")
                null
            }
        }
    }

}
