package profile2

import profile.StyleProfile
import theme.MenuStyle
import kotlin.properties.Delegates

/**
 * The kind of the current profile: Main (the account's admin), Adult, Kids, or Default before a
 * profile is chosen. Each instance gets its own style after construction.
 */
sealed class ProfileContext(val source: StyleProfile) {

    /** Reading this before setStyleConfig throws IllegalStateException. */
    var styleConfig2: MenuStyle by Delegates.notNull()
        private set

    fun setStyleConfig(styleConfig: MenuStyle) {
        styleConfig2 = styleConfig
    }

    class MainProfileContext : ProfileContext(StyleProfile.Default)

    class AdultProfileContext : ProfileContext(StyleProfile.Default)

    class KidsProfileContext : ProfileContext(StyleProfile.Alternative)

    class DefaultProfileContext : ProfileContext(StyleProfile.Default)
}
