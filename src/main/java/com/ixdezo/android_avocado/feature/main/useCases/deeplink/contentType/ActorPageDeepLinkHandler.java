/*
 * Deep-link router for actor pages that reads the actor id from the query map rather than the
 * contentId argument, and returns an empty target when that id is absent.
 */
package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType;

import java.util.Map;

import app.deeplink2.DeepLinkRouter;

import kotlin.coroutines.Continuation;

import kotlin.collections.CollectionsKt;

import tv.oneplusone.deeplink.api.models.DeepLinkContentType;
import tv.oneplusone.deeplink.api.models.DeepLinkQueryParam;
import tv.oneplusone.deeplink.api.models.DeepLinkTarget;
import tv.oneplusone.deeplink.api.models.MenuType;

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
            Map queryParams,
            Continuation $completion
    ) {
        // The id comes from the CONTENT_ID query key and contentId is never read; a value under
        // that key that is not a String fails the cast with ClassCastException.
        String target = (String) queryParams.get(DeepLinkQueryParam.CONTENT_ID.getValue());
         if(target != null) {
             return new DeepLinkTarget.ActorPage(DeepLinkContentType.ACTOR_PAGE, MenuType.SEARCH, target);
         }

        // A missing key or a null value yields NoneTarget rather than an ActorPage with a null id.
        return DeepLinkTarget.NoneTarget.INSTANCE;
    }
}
