/*
 * Router for PROMO_CODE links that passes contentId into a PromoCode target in the profile menu.
 */
package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType;

import java.util.Map;

import kotlin.coroutines.Continuation;

import tv.oneplusone.deeplink.api.models.DeepLinkContentType;
import tv.oneplusone.deeplink.api.models.DeepLinkTarget;
import tv.oneplusone.deeplink.api.models.MenuType;

public final class PromoCodeDeepLinkHandler extends ContentTypeDeepLinkHandler {

    @Override
    public DeepLinkContentType getContentType() {
        return DeepLinkContentType.PROMO_CODE;
    }

    @Override
    public Object route(
            String contentId,
            DeepLinkContentType contentType,
            Map queryParams,
            Continuation $completion
    ) {
        // The type comes from getContentType, not the contentType argument, so every target built
        // here carries PROMO_CODE.
        return new DeepLinkTarget.PromoCode(contentId, MenuType.PROFILE, getContentType());
    }
}
