/*
 * Turns a promo-code deep link into a navigation command that first selects the profile menu and
 * then opens the target's info screen. resolve builds the link string through DeepLinkBuilder, and
 * buildNavigationCommand picks the gating from the session state. wrapInChain then puts logged-out
 * users behind a login requirement. process is the DeepLinkProcessor entry point and casts to the
 * class returned by getTargetClass.
 */
package com.ixdezo.android_avocado.deeplink.strategies

import app.deeplink.DeepLinkBuilder
import app.deeplink2.DeepLinkProcessor
import session.UserSessionState
import deeplink2.DeepLinkSource
import tv.oneplusone.deeplink.api.models.DeepLinkTarget
import tv.oneplusone.deeplink.api.models.MenuType
import tv.oneplusone.deeplink.api.models.NavigationCommand
import tv.oneplusone.deeplink.api.models.toChain

class ChildProfileDeepLinkStrategy(
    private val userSessionState: UserSessionState,
    private val deepLinkHandleUseCase: DeepLinkBuilder,
) : DeepLinkProcessor {

    /**
     * process casts to this same class, so only PromoCode targets may be dispatched here.
     */
    override fun getTargetClass(): Class<out DeepLinkTarget> = DeepLinkTarget.PromoCode::class.java

    /**
     * Ignores its argument: every promo code maps to the profile menu.
     */
    private val menuTypeMapper: (DeepLinkTarget.PromoCode) -> MenuType = {
        MenuType.PROFILE
    }

    private fun buildNavigationCommand(
        target: DeepLinkTarget.PromoCode,
        source: DeepLinkSource,
        deepLink: String
    ): NavigationCommand {
        val navigationCommand = NavigationCommand.NavigateInfo(target)
        val clearTaskCommand = NavigationCommand.UpdateIntent(null, true)
        val chain = NavigationCommand.Chain(listOf(navigationCommand, clearTaskCommand))

        // Guests and logged-out users get the bare chain; for logged-out users resolve then wraps
        // it in RequireLogin.
        if (userSessionState.isGuest() || !userSessionState.isLoggedIn()) return chain

        // Only an intent source carries a URI; any other source leaves it null.
        val intent = (source as? DeepLinkSource.FromIntent)?.intent
        val uri = intent?.data

        // Puts UpdateIntent with the deep-link URI ahead of the chain, and passes the user id
        // (empty when no user is present) and the child-profile flag.
        return NavigationCommand.RequireProfileReady(
            NavigationCommand.Chain(listOf(NavigationCommand.UpdateIntent(uri, false), chain)),
            deepLink,
            userSessionState.currentUser()?.id.orEmpty(),
            userSessionState.isChildProfile(),
        )
    }

    private fun wrapInChain(command: NavigationCommand, deepLink: String): NavigationCommand =
        NavigationCommand.RequireLogin(command.toChain(), deepLink, false)

    override suspend fun process(target: DeepLinkTarget, source: DeepLinkSource): NavigationCommand =
        resolve(target as DeepLinkTarget.PromoCode, source)

    suspend fun resolve(target: DeepLinkTarget.PromoCode, source: DeepLinkSource): NavigationCommand {
        val deepLink = deepLinkHandleUseCase.promoCodeDeepLink(target.promoCode)
        val baseCommand = buildNavigationCommand(target, source, deepLink)
        // Example: a logged-out user gets SelectMenu(PROFILE) then RequireLogin(bare chain), and a
        // logged-in non-guest gets SelectMenu(PROFILE) then RequireProfileReady(...).
        val command = if (!userSessionState.isLoggedIn()) wrapInChain(baseCommand, deepLink) else baseCommand

        return NavigationCommand.Chain(
            listOf(NavigationCommand.SelectMenu(menuTypeMapper(target)), command)
        )
    }
}
