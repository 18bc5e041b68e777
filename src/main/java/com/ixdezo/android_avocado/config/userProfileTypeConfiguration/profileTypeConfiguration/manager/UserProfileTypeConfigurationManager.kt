/*
 * Holds the current user profile type, rebuilds its style config through StyleProfileManager when
 * the type is set, and tracks which phase of profile choosing the app is in. applyProfileType
 * stores the type and then notifies every registered listener, while updateProfileType and
 * refreshProfileType change it without notifying anyone. The chooser state decides isChooserActive
 * and whether refreshProfileType forces an adult profile. The manager starts with an undefined
 * profile type.
 */
package com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager

import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.StyleConfigProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.UserProfileTypeChangeListener
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.ProfileChooserState
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.UserProfileType
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.model.applyStyleConfig
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.managers.StyleProfileManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleConfig
import kotlin.properties.Delegates
import timber.log.Timber

class UserProfileTypeConfigurationManager(
    private val styleProfileManager: StyleProfileManager
) : StyleConfigProvider {

    /**
     * A mutable set, so a listener added twice is notified only once; the extension functions add
     * and remove entries.
     */
    val listeners = mutableSetOf<UserProfileTypeChangeListener>()

    private var chooserState: ProfileChooserState = ProfileChooserState.AppStart

    var isRecreating: Boolean = false

    /**
     * True only in AppStart and DeadMainActivity. The when has no else branch, so any new
     * ProfileChooserState must be added here before this compiles.
     */
    val isChooserActive: Boolean
        get() = when (chooserState) {
            ProfileChooserState.AppStart, ProfileChooserState.DeadMainActivity -> true
            ProfileChooserState.Idle, ProfileChooserState.PromoActivation, ProfileChooserState.ProfileSwitch -> false
        }

    /**
     * Delegates.notNull throws if the property is read before it is assigned; init assigns it
     * right away, so reads after construction succeed.
     */
    private var _profileType: UserProfileType by Delegates.notNull()

    init {
        // The first type gets its style config through applyStyleConfig, and no listener can be
        // registered yet, so nobody is notified.
        _profileType = UserProfileType.UndefinedProfileType().applyStyleConfig(styleProfileManager)
    }

    override fun getStyleConfig(): StyleConfig {
        return getCurrentProfileType().styleConfig
    }

    fun getCurrentProfileType(): UserProfileType {
        return _profileType
    }

    fun applyProfileType(profileType: UserProfileType, recreateOnFinish: Boolean = true) {
        val profileTypeName = profileType::class.java.simpleName
        val styleName = profileType.styleProfile::class.java.simpleName
        Timber.tag("CHILD_PROFILE").d("New profile type = $profileTypeName with style $styleName")
        updateProfileType(profileType)
        // Listeners run after the update, so a listener that queries the manager sees the new type
        // and its rebuilt style config.
        listeners.forEach {
            it.onProfileTypeChanged(userProfileType = getCurrentProfileType(), recreate = recreateOnFinish)
        }
    }

    /**
     * Rebuilds the style config of the current type, except in DeadMainActivity, where a new
     * AdultProfileType replaces it.
     */
    fun refreshProfileType() {
        val profileType = when (chooserState) {
            is ProfileChooserState.DeadMainActivity -> UserProfileType.AdultProfileType()
            else -> getCurrentProfileType()
        }
        updateProfileType(profileType)
    }

    /**
     * A DeadMainActivity report that arrives during PromoActivation or ProfileSwitch is stored as
     * Idle. For example, ProfileSwitch followed by DeadMainActivity leaves Idle, so
     * isChooserActive stays false and refreshProfileType keeps the current type.
     */
    fun setChooserState(state: ProfileChooserState) {
        var result = state
        if (state == ProfileChooserState.DeadMainActivity && chooserState == ProfileChooserState.PromoActivation) {
            result = ProfileChooserState.Idle
        } else if (state == ProfileChooserState.DeadMainActivity && chooserState == ProfileChooserState.ProfileSwitch) {
            result = ProfileChooserState.Idle
        }
        this.chooserState = result
    }

    /**
     * Sets styleConfig on the passed object before storing it, so the caller's instance carries
     * the new config too; no listener is notified.
     */
    fun updateProfileType(profileType: UserProfileType) {
        val styleConfig = styleProfileManager.createStyleConfig(profileType.styleProfile)
        profileType.styleConfig = styleConfig
        _profileType = profileType
    }
}
