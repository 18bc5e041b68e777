/*
 * Handles promo-code deep-link targets. The lambda given to the base strategy forwards the
 * target's promoCode to DeepLinkBuilder.promoCodeDeepLink, and getTargetClass names
 * DeepLinkTarget.PromoCode as the handled type.
 */
package com.ixdezo.android_avocado.deeplink.strategies

import com.ixdezo.android_avocado.deeplink.strategies.base.AuthProfileDeepLinkStrategy
import app.deeplink.DeepLinkBuilder
import app.user.profile.UserManager
import session.UserSessionState
import tv.oneplusone.deeplink.api.models.DeepLinkTarget

/**
 * The session state and user manager are only passed through to the base class.
 */
class PromoCodeStrategy(
    userSessionState: UserSessionState,
    profileRepo: UserManager,
    deepLinkHandleUseCase: DeepLinkBuilder
) : AuthProfileDeepLinkStrategy<DeepLinkTarget.PromoCode>(userSessionState, profileRepo, { promoCodeLink ->
    deepLinkHandleUseCase.promoCodeDeepLink(promoCodeLink.promoCode)
}) {

    // Keep this in step with the handler's parameter type above, DeepLinkTarget.PromoCode.
    override fun getTargetClass(): Class<out DeepLinkTarget> {
        return DeepLinkTarget.PromoCode::class.java
    }
}
