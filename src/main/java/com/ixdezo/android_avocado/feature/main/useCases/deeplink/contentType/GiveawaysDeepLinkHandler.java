package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType;

import java.util.Map;

import tv.oneplusone.deeplink.api.models.DeepLinkContentType;
import tv.oneplusone.deeplink.api.models.DeepLinkTarget;

public final class GiveawaysDeepLinkHandler extends ContentTypeDeepLinkHandler {

    @Override
    public DeepLinkContentType getContentType() {
        return DeepLinkContentType.GIVEAWAYS;
    }

    @Override
    public Object route(
            String contentId,
            DeepLinkContentType contentType,
            Map<String, String> queryParams,
            yj.c_2 $completion
    ) {
        // Mask 2 marks the second argument as defaulted; contentId passes through, possibly null.
        return new DeepLinkTarget.Giveaway(contentId, null, 2, null);
    }
}
