/*
 * Router for MY_VIDEO links that builds a ContentInfo target in the MyVideo menu from the incoming
 * type and id.
 */
package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.deeplink2.DeepLinkRouter;

import kotlin.collections.CollectionsKt;

import tv.oneplusone.deeplink.api.models.DeepLinkContentType;
import tv.oneplusone.deeplink.api.models.DeepLinkTarget;
import tv.oneplusone.deeplink.api.models.MenuType;

public final class MyVideoDeepLinkHandler implements DeepLinkRouter {

    @Override
    public boolean supports(DeepLinkContentType contentType) {
        return CollectionsKt.contains(
                CollectionsKt.listOf(DeepLinkContentType.MY_VIDEO),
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
        // supports accepts only MY_VIDEO, but route can also be called directly; a null type
        // yields NoneTarget instead of a ContentInfo with no type.
        if (contentType == null) {
            return DeepLinkTarget.NoneTarget.INSTANCE;
        }
        // The two empty strings and false fill the remaining ContentInfo arguments; contentType is
        // the caller's value, which is MY_VIDEO whenever supports was checked first.
        return new DeepLinkTarget.ContentInfo(contentType, contentId, "", "", false, MenuType.MyVideo);
    }
}
