/*
 * Ties the CodeInfo deep link target to AuthProfileDeepLinkStrategy; its lambda builds a
 * connect-device deep link from the target's authorization code, using an empty string when that
 * code is null. getTargetClass reports the handled target type.
 */
package com.ixdezo.android_avocado.deeplink.strategies

import com.ixdezo.android_avocado.deeplink.strategies.base.AuthProfileDeepLinkStrategy
import app.deeplink.DeepLinkBuilder
import app.user.profile.UserManager
import session.UserSessionState
import tv.oneplusone.deeplink.api.models.DeepLinkTarget

/**
 * Handles code info deep links.
 */
class CodeInfoStrategy(
    userSessionState: UserSessionState,
    profileRepo: UserManager,
    deepLinkHandleUseCase: DeepLinkBuilder
) : AuthProfileDeepLinkStrategy<DeepLinkTarget.CodeInfo>(
    userSessionState,
    profileRepo,
    { codeInfo -> deepLinkHandleUseCase.connectDeviceDeepLink(codeInfo.authorizationCode.orEmpty()) }
) {
    override fun getTargetClass() = DeepLinkTarget.CodeInfo::class.java
}
