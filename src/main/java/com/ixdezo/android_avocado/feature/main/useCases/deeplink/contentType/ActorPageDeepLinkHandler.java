package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType;

import java.util.Map;

import app.deeplink2.DeepLinkRouter;

import kotlin.collections.CollectionsKt;

import tv.oneplusone.deeplink.api.models.DeepLinkContentType;
import tv.oneplusone.deeplink.api.models.DeepLinkQueryParam;
import tv.oneplusone.deeplink.api.models.DeepLinkTarget;

public final class ActorPageDeepLinkHandler implements DeepLinkRouter {

    @Override
    public boolean supports(DeepLinkContentType contentType) {
        return CollectionsKt.contains(
                CollectionsKt.listOf(DeepLinkContentType.ACTOR_PAGE),
                contentType
        );
    }

    @Override
    public Object route(
            String contentId,
            DeepLinkContentType contentType,
            Map<String, String> queryParams,
            yj.c_2 $completion
    ) {
        // The id comes from the query map, not the contentId argument; queryParams must be
        // non-null.
        String target = queryParams.get(DeepLinkQueryParam.CONTENT_ID.getValue());
         if(target != null) {
             // Mask 3 marks the first two arguments as defaulted.
             return new DeepLinkTarget.ActorPage(null, null, target, 3, null);
         }

        // No content id parameter means no navigation.
        return DeepLinkTarget.NoneTarget.INSTANCE;
    }
}
