/*
 * Base for profile edit screens. handleEvent sends a ProfileAction.Error to onFailure only when it
 * carries a failure, and drops it otherwise. Every other event goes to the subclass's
 * onProfileEvent.
 */
package com.ixdezo.android_avocado.feature.menu.profile

import com.ixdezo.android_avocado.base.BaseContentFragment
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.feature.menu.profile.event.ProfileAction

abstract class BaseEditFragment<VW : BaseViewModel> : BaseContentFragment<VW>() {

    abstract fun onProfileEvent(event: Any?)

    abstract val isSaveEnabled: Boolean

    protected fun handleEvent(event: Any?) {
        when (event) {
            is ProfileAction.Error -> event.failure?.let(::onFailure)
            else -> onProfileEvent(event)
        }
    }
}
