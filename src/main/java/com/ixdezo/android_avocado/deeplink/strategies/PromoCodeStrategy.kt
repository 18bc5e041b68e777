package com.ixdezo.android_avocado.deeplink.strategies

import com.ixdezo.android_avocado.deeplink.strategies.base.AuthProfileDeepLinkStrategy
import profile.ProfileRepository
import session.UserSessionState
import tv.oneplusone.deeplink.api.models.DeepLinkModel
import usecase.DeepLinkHandleUseCase

/**
 * Only the link's promoCode string reaches the use case; the rest of the link model is not passed
 * on.
 */
class PromoCodeStrategy(
    userSessionState: UserSessionState,
    profileRepo: ProfileRepository,
    deepLinkHandleUseCase: DeepLinkHandleUseCase
) : AuthProfileDeepLinkStrategy(userSessionState, profileRepo, { promoCodeLink: DeepLinkModel.PromoCode ->
    deepLinkHandleUseCase.handlePromoCode(promoCodeLink.promoCode)
}) {

    // Keep this in step with the handler's parameter type above, DeepLinkModel.PromoCode.
    override fun getModelClass(): Class<*> {
        return DeepLinkModel.PromoCode::class.java
    }
}
