/*
 * A navigation request outside NavigationTarget that carries an optional ProfileMenuAction and is
 * labelled ShowRequireToLogin.
 */
package profile.menu

data class ShowLoginRequired(val afterLoginIntent: ProfileMenuAction?) : ProfileNavigation {
    override fun toString(): String {
        return "ShowRequireToLogin(afterLoginIntent=$afterLoginIntent)"
    }
}
