/*
 * Models deep-link navigation as commands: single actions, ordered chains of steps, and gate
 * commands that hold the chain to run once login, PIN or profile readiness is satisfied.
 */
package tv.oneplusone.deeplink.api.models

import android.net.Uri

sealed interface NavigationCommand {
    data class UpdateIntent(val intentData: Uri?, val disableIntentAction: Boolean) : NavigationCommand
    data class SelectMenu(val menu: MenuType) : NavigationCommand
    data class NavigateInfo(val info: DeepLinkTarget) : NavigationCommand
    data class Chain(val steps: List<NavigationCommand>) : NavigationCommand
    /**
     * Gates take a Chain as next; toChain turns a single command into one.
     */
    data class RequireLogin(val next: Chain, val deepLink: String?, val checkPinCode: Boolean) : NavigationCommand
    data class RequirePin(val next: Chain) : NavigationCommand
    data class RequireProfileReady(
        val next: Chain,
        val deepLink: String? = null,
        val userId: String = "",
        val isChildProfile: Boolean = false,
        val flow: Flow = Flow.PROMO
    ) : NavigationCommand

    enum class Flow { PROMO, GIVEAWAY }
}
