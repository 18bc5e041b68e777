/*
 * Ties the AccountInfo deep link target to AuthProfileDeepLinkStrategy, passing the user session
 * state, the user manager and a lambda that builds the account-info deep link; getTargetClass
 * reports the target type it handles.
 */
package com.ixdezo.android_avocado.deeplink.strategies

import com.ixdezo.android_avocado.deeplink.strategies.base.AuthProfileDeepLinkStrategy
import app.deeplink.DeepLinkBuilder
import app.user.profile.UserManager
import session.UserSessionState
import tv.oneplusone.deeplink.api.models.DeepLinkTarget

/**
 * Handles account info deep links.
 */
class AccountInfoStrategy(
    userSessionState: UserSessionState,
    profileRepo: UserManager,
    deepLinkHandleUseCase: DeepLinkBuilder
) : AuthProfileDeepLinkStrategy<DeepLinkTarget.AccountInfo>(
    userSessionState,
    profileRepo,
    { deepLinkHandleUseCase.accountInfoDeepLink() }
) {
    override fun getTargetClass() = DeepLinkTarget.AccountInfo::class.java
}
