/*
 * Holds the current profile context, styles it through the MenuThemeFactory and publishes its
 * source as a StateFlow. applyProfileType is the one path that rebuilds the style, stores the
 * context and emits the new source. changeProfileType does the same, then notifies listeners. A
 * separate ProfileVariant state, changed through setState, decides isIdle and whether resetProfile
 * switches to an adult context.
 */
package app.profile2

import app.flow.FlowProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.Logger2
import menu.MenuThemeFactory
import profile.ProfileController
import profile2.ProfileContext
import profile2.ProfileVariant
import profile2.applyStyleConfig
import selection.ItemSelectionListener
import theme.MenuStyle
import kotlin.properties.Delegates

class StyleProfileController(
    private val styleProfileManager: MenuThemeFactory
) : ProfileController, FlowProvider {

    val listeners: MutableSet<ItemSelectionListener> = LinkedHashSet()

    private var state: ProfileVariant = ProfileVariant.MainVariant

    var enabled: Boolean = false

    private var _profileType: ProfileContext by Delegates.notNull()

    val currentProfileType: ProfileContext
        get() = _profileType

    /**
     * Initialising this flow also assigns _profileType, so the notNull delegate is set before any
     * getter can run. Reading currentProfileType ahead of this initialiser would throw.
     */
    private val profileTypeFlow = MutableStateFlow(ProfileContext.DefaultProfileContext().applyStyleConfig(styleProfileManager).also {
        _profileType = it
    }.source)

    override fun getFlow() = profileTypeFlow.asStateFlow()

    override fun getStyle(): MenuStyle = currentProfileType.styleConfig2

    fun changeProfileType(profileType: ProfileContext, fromSettingsMenu: Boolean = true) {
        Logger2.withTag("CHILD_PROFILE").debug("New profile type = ${profileType::class.java.simpleName} with style ${profileType.source::class.java.simpleName}")
        applyProfileType(profileType)
        // Listeners receive currentProfileType, which is the context just passed in, and only
        // after the flow has already emitted its source.
        listeners.forEach { listener -> listener.onItemSelected(currentProfileType, fromSettingsMenu) }
    }

    fun isIdle(): Boolean = when (state) {
        ProfileVariant.DefaultVariant -> false
        ProfileVariant.KidsVariant -> false
        ProfileVariant.GuestVariant -> false
        ProfileVariant.AdultVariant -> true
        ProfileVariant.MainVariant -> true
    }

    fun resetProfile() {
        val newType = if (state is ProfileVariant.AdultVariant) {
            ProfileContext.AdultProfileContext()
        } else {
            currentProfileType
        }

        applyProfileType(newType)
    }

    fun setState(newState: ProfileVariant) {
        // A request for AdultVariant made from GuestVariant or DefaultVariant becomes KidsVariant.
        // For example, Guest followed by setState(Adult) leaves the state at Kids, so isIdle stays
        // false.
        state = if (newState == ProfileVariant.AdultVariant && state == ProfileVariant.GuestVariant) {
            ProfileVariant.KidsVariant
        } else if (newState == ProfileVariant.AdultVariant && state == ProfileVariant.DefaultVariant) {
            ProfileVariant.KidsVariant
        } else {
            newState
        }
    }

    fun applyProfileType(profileType: ProfileContext) {
        profileType.setStyleConfig(styleProfileManager.createTheme(profileType.source))
        _profileType = profileType
        profileTypeFlow.value = profileType.source
    }
}
