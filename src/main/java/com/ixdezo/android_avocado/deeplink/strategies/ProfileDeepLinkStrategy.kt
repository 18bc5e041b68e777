/*
 * Resolves a giveaway deep link into a navigation command that selects the profile menu and then
 * opens the campaign's info screen. resolve builds the link string from the campaign.
 * buildNavigationCommand decides whether a profile-ready gate with the GIVEAWAY flow is needed,
 * and wrapInChain puts logged-out users behind RequireLogin. process casts to the class that
 * getTargetClass reports.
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

class ProfileDeepLinkStrategy(
    private val userSessionState: UserSessionState,
    private val deepLinkHandleUseCase: DeepLinkBuilder,
) : DeepLinkProcessor {

    /**
     * process relies on this: any non-Giveaway target passed in fails the cast.
     */
    override fun getTargetClass(): Class<out DeepLinkTarget> = DeepLinkTarget.Giveaway::class.java

    /**
     * Constant mapping; the campaign never affects the chosen menu.
     */
    private val menuTypeMapper: (DeepLinkTarget.Giveaway) -> MenuType = {
        MenuType.PROFILE
    }

    private fun buildNavigationCommand(
        target: DeepLinkTarget.Giveaway,
        source: DeepLinkSource,
        deepLink: String
    ): NavigationCommand {
        val navigationCommand = NavigationCommand.NavigateInfo(target)
        val clearTaskCommand = NavigationCommand.UpdateIntent(null, true)
        val chain = NavigationCommand.Chain(listOf(navigationCommand, clearTaskCommand))

        // The main (admin) profile, which the profile controller calls the guest profile, and
        // logged-out users get the bare chain. Other signed-in profiles are gated by
        // RequireProfileReady with the account id, child flag and GIVEAWAY flow. No URI update is
        // prepended here.
        if (userSessionState.isAdminProfile() || !userSessionState.isLoggedIn()) return chain

        return NavigationCommand.RequireProfileReady(
            chain,
            deepLink,
            userSessionState.currentUser()?.id.orEmpty(),
            userSessionState.isChildProfile(),
            NavigationCommand.Flow.GIVEAWAY,
        )
    }

    /**
     * Only resolve calls this, and only for logged-out users, so the command it receives is always
     * the bare chain.
     */
    private fun wrapInChain(command: NavigationCommand, deepLink: String): NavigationCommand =
        NavigationCommand.RequireLogin(command.toChain(), deepLink, false)

    override suspend fun process(target: DeepLinkTarget, source: DeepLinkSource): NavigationCommand =
        resolve(target as DeepLinkTarget.Giveaway, source)

    suspend fun resolve(target: DeepLinkTarget.Giveaway, source: DeepLinkSource): NavigationCommand {
        val deepLink = deepLinkHandleUseCase.giveawaysDeepLink(target.campaign)
        val baseCommand = buildNavigationCommand(target, source, deepLink)
        // Example: a logged-out user gets SelectMenu(PROFILE) then RequireLogin(chain), a
        // logged-in non-admin gets SelectMenu(PROFILE) then RequireProfileReady(chain, ...), and
        // an admin gets SelectMenu(PROFILE) then the bare chain.
        val command = if (!userSessionState.isLoggedIn()) wrapInChain(baseCommand, deepLink) else baseCommand

        return NavigationCommand.Chain(
            listOf(NavigationCommand.SelectMenu(menuTypeMapper(target)), command)
        )
    }
}
