package com.ixdezo.android_avocado.feature.menu.profile

import com.ixdezo.android_avocado.base.BaseLoadingFragment
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.feature.menu.profile.event.ProfileAction

abstract class BaseEditFragment<VW : BaseViewModel> : BaseLoadingFragment<VW>() {

    abstract fun onProfileEvent(event: Any?)

    abstract val isSaveEnabled: Boolean

    /**
     * Only Error goes to onFailure; every other event, null included, reaches onProfileEvent.
     */
    protected fun handleEvent(event: Any?) {
        when (event) {
            is ProfileAction.Error -> onFailure(event.failure)
            else -> onProfileEvent(event)
        }
    }
}
