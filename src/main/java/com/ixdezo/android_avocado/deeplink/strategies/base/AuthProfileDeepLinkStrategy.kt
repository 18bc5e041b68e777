/*
 * Turns a deep link target into a navigation chain that first selects a menu and then opens the
 * target's info screen. process builds the post-auth chain and wraps it in a login requirement
 * when the user is not authorized. buildPostAuthChain checks whether a profile is ready. If it is
 * not, it wraps the chain in RequireProfileReady, which first restores the original intent data.
 * The profile list comes from cached live data, then from a fresh load, and otherwise from waiting
 * until the live data fills.
 */
package com.ixdezo.android_avocado.deeplink.strategies.base

import androidx.lifecycle.asFlow
import com.ixdezo.android.domain.model.login.User
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.awaitFirstOrNull
import app.deeplink2.DeepLinkProcessor
import app.user.profile.UserManager
import session.UserSessionState
import deeplink2.DeepLinkSource
import tv.oneplusone.deeplink.api.models.DeepLinkTarget
import tv.oneplusone.deeplink.api.models.MenuType
import tv.oneplusone.deeplink.api.models.NavigationCommand
import tv.oneplusone.deeplink.api.models.toChain

/**
 * Subclasses fix T and supply the deep link string; the menu is PROFILE unless menuTypeProvider is
 * given.
 */
abstract class AuthProfileDeepLinkStrategy<T : DeepLinkTarget>(
    internal val userSessionState: UserSessionState,
    private val profileRepo: UserManager,
    internal val deepLinkFactory: suspend (T) -> String,
    internal val menuTypeProvider: (T) -> MenuType = { MenuType.PROFILE }
) : DeepLinkProcessor {

    protected open suspend fun buildPostAuthChain(
        command: T,
        source: DeepLinkSource,
        deepLink: String
    ): NavigationCommand {
        val naviCommand = NavigationCommand.Chain(
            listOf(
                NavigationCommand.NavigateInfo(command),
                NavigationCommand.UpdateIntent(intentData = null, disableIntentAction = true)
            )
        )

        // The chain is built before the check so both branches end with the same navigation.
        if (isProfileReady()) return naviCommand

        // Only intent-sourced links carry URI data; other sources pass null here.
        val originIntent = (source as? DeepLinkSource.FromIntent)?.intent?.data

        return NavigationCommand.RequireProfileReady(
            NavigationCommand.Chain(
                listOf(
                    NavigationCommand.UpdateIntent(intentData = originIntent, disableIntentAction = false),
                    naviCommand
                )
            ),
            deepLink,
            userSessionState.currentUser()?.id.orEmpty()
        )
    }

    private suspend fun fetchChildUsers(): List<User> {
        // Without a current user, no profiles are fetched, so profile readiness counts as true.
        if (userSessionState.currentUser() == null) return emptyList()

        profileRepo.userLiveData.value?.takeIf(List<User>::isNotEmpty)?.also { return it }
        // An empty or absent load result falls through to waiting on the live data.
        profileRepo.loadProfiles().toObservable().awaitFirstOrNull()?.takeIf(List<User>::isNotEmpty)?.also { return it }
        // Wait until the profiles list is filled in
        return profileRepo.userLiveData.asFlow().filterNotNull().first(List<User>::isNotEmpty)
    }

    internal suspend fun isProfileReady(): Boolean {
        val childProfiles = fetchChildUsers()

        // Якщо більше одного профілю і не збережена сесія (зберегти), сесія ще не створена і треба вибрати профіль
        return childProfiles.size <= 1 || userSessionState.isProfileSessionSaved()
    }

    override suspend fun process(target: DeepLinkTarget, source: DeepLinkSource): NavigationCommand {
        // The cast is unchecked, so callers must pass a target of the type this strategy handles.
        @Suppress("UNCHECKED_CAST")
        val command = target as T
        val deepLink = deepLinkFactory.invoke(command)

        val loginCommand = buildPostAuthChain(command, source, deepLink)

        val optionalLoginCommand = if (userSessionState.isAuthorized()) {
            loginCommand
        } else {
            wrapNavigationCommand(loginCommand, deepLink)
        }

        val selectMenuCommand = menuTypeProvider(command).let(NavigationCommand::SelectMenu)

        // Menu selection always precedes the login or profile steps.
        return NavigationCommand.Chain(listOf(selectMenuCommand, optionalLoginCommand))
    }

    internal fun wrapNavigationCommand(command: NavigationCommand, deepLink: String): NavigationCommand =
        NavigationCommand.RequireLogin(
            command.toChain(),
            deepLink,
            false,
        )

}
