/*
 * Router for GIVEAWAYS links that passes contentId straight into a Giveaway target in the profile
 * menu.
 */
package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType;

import java.util.Map;

import kotlin.coroutines.Continuation;

import tv.oneplusone.deeplink.api.models.DeepLinkContentType;
import tv.oneplusone.deeplink.api.models.DeepLinkTarget;
import tv.oneplusone.deeplink.api.models.MenuType;

public final class GiveawaysDeepLinkHandler extends ContentTypeDeepLinkHandler {

    @Override
    public DeepLinkContentType getContentType() {
        return DeepLinkContentType.GIVEAWAYS;
    }

    @Override
    public Object route(
            String contentId,
            DeepLinkContentType contentType,
            Map queryParams,
            Continuation $completion
    ) {
        // contentId is forwarded unchecked, so a null or empty id reaches the target unchanged;
        // the query map and contentType are not used.
        return new DeepLinkTarget.Giveaway(contentId, MenuType.PROFILE);
    }
}
