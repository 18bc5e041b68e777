/*
 * Resolves a package-details deep link into a navigation command, gated on login, package
 * availability and profile selection. resolve builds the link string, then does one of three
 * things: it wraps the authorized chain in RequireLogin, redirects to Home when
 * IsPackageAvailableUseCase rejects the id, or returns the authorized chain. Both results of
 * buildAuthorizedChain contain the profile menu followed by the details screen. A
 * RequireProfileReady gate is added when isProfileReady finds more than one profile and no saved
 * profile session. That check suspends on UserManager, so resolve may wait for profiles to load.
 */
package com.ixdezo.android_avocado.deeplink.strategies

import androidx.lifecycle.asFlow
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android_avocado.feature.contentarea.usecase.IsPackageAvailableUseCase
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.awaitLast
import app.deeplink.DeepLinkBuilder
import logging.Logger
import app.deeplink2.DeepLinkProcessor
import app.user.profile.UserManager
import session.UserSessionState
import deeplink2.DeepLinkSource
import tv.oneplusone.deeplink.api.models.DeepLinkTarget
import tv.oneplusone.deeplink.api.models.MenuType
import tv.oneplusone.deeplink.api.models.NavigationCommand
import tv.oneplusone.deeplink.api.models.toChain

class PackageDetailsStrategy(
    private val userSessionState: UserSessionState,
    private val profileRepo: UserManager,
    private val deepLinkHandleUseCase: DeepLinkBuilder,
    private val isPackageAvailable: IsPackageAvailableUseCase
) : DeepLinkProcessor {

    override fun getTargetClass(): Class<out DeepLinkTarget> = DeepLinkTarget.PackageDetails::class.java

    /**
     * Casts unconditionally; a target of any other class throws ClassCastException.
     */
    override suspend fun process(target: DeepLinkTarget, source: DeepLinkSource): NavigationCommand {
        return resolve(target as DeepLinkTarget.PackageDetails, source)
    }

    private suspend fun buildAuthorizedChain(
        target: DeepLinkTarget.PackageDetails,
        source: DeepLinkSource,
        deepLink: String
    ): NavigationCommand {
        val navigateToPackageDetailsCommand = NavigationCommand.NavigateInfo(target)
        val updateIntentCommand = NavigationCommand.UpdateIntent(null, true)
        val pkgDetailsCommand =
            NavigationCommand.Chain(listOf(navigateToPackageDetailsCommand, updateIntentCommand))
        val profileRoute = NavigationCommand.SelectMenu(MenuType.PROFILE)
        val chainWithMenuType = NavigationCommand.Chain(listOf(profileRoute, pkgDetailsCommand))

        // Example: two profiles and no saved session lead to RequireProfileReady, while one
        // profile or none returns this chain directly.
        if (isProfileReady()) return chainWithMenuType

        val intent = (source as? DeepLinkSource.FromIntent)?.intent

        val uri = intent?.data
        val userId = userSessionState.currentUser()?.id ?: ""
        // Replays the incoming intent URI ahead of the chain; it is null for non-intent sources.
        val updateIntentWithUri = NavigationCommand.UpdateIntent(uri, false)
        return NavigationCommand.RequireProfileReady(
            NavigationCommand.Chain(listOf(updateIntentWithUri, chainWithMenuType)),
            deepLink,
            userId,
        )
    }

    /**
     * Returns the profile list from the first source that has entries: the cached LiveData value,
     * then the last item of loadProfiles, then the first non-empty LiveData emission, which
     * suspends until it arrives. With no current user it returns an empty list at once, which
     * makes isProfileReady true.
     */
    private suspend fun fetchChildUsers(): List<User> {
        if (userSessionState.currentUser() == null) return emptyList()

        profileRepo.userLiveData.value?.takeIf { it.isNotEmpty() }?.let { return it }

        profileRepo.loadProfiles().toObservable().awaitLast()?.takeIf { it.isNotEmpty() }?.let { return it }

        // Wait until the profile list gets filled
        return profileRepo.userLiveData.asFlow().filterNotNull().first { it.isNotEmpty() }
    }

    // Not ready only when several profiles exist and none has been selected yet
    private suspend fun isProfileReady(): Boolean =
        !(fetchChildUsers().size > 1 && !userSessionState.isProfileSessionSaved())

    suspend fun resolve(target: DeepLinkTarget.PackageDetails, source: DeepLinkSource): NavigationCommand {
        // A null packageId becomes an empty string here and in the availability check below.
        val packageDetailsDeepLink = deepLinkHandleUseCase.packageDetailsDeepLink(target.packageId ?: "")

        // 1. Check if the user is logged in
        if (!userSessionState.isLoggedIn()) {
            // Availability is not checked on this path, and the profile gate is evaluated now,
            // before login happens.
            val authorizedCommand = buildAuthorizedChain(target, source, packageDetailsDeepLink)
            val ensureAuthorizedCommand =
                NavigationCommand.RequireLogin(authorizedCommand.toChain(), packageDetailsDeepLink, false)
            return ensureAuthorizedCommand
        }

        // 2. Check if the package is available
        if (!isPackageAvailable(target.packageId ?: "")) {
            Logger.log("Package ${target.packageId} is unavailable. Redirecting to Home.")

            val homeMenuCommand = NavigationCommand.SelectMenu(MenuType.HOME)
            val updateIntentCommand = NavigationCommand.UpdateIntent(null, true)
            // Home menu plus the same UpdateIntent(null, true) that ends the details chain.
            return NavigationCommand.Chain(listOf(homeMenuCommand, updateIntentCommand))
        }

        // 3. User is logged in & package is available — continue as usual
        return buildAuthorizedChain(target, source, packageDetailsDeepLink)
    }
}
