/*
 * Router for CONNECT_DEVICE links, matched by the base class's equality check, that builds a
 * CodeInfo target from the query map in the profile menu.
 */
package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType;

import java.util.Map;

import kotlin.coroutines.Continuation;

import tv.oneplusone.deeplink.api.models.DeepLinkContentType;
import tv.oneplusone.deeplink.api.models.DeepLinkTarget;
import tv.oneplusone.deeplink.api.models.MenuType;

public final class ConnectDeviceDeepLinkHandler extends ContentTypeDeepLinkHandler {

    @Override
    public DeepLinkContentType getContentType() {
        return DeepLinkContentType.CONNECT_DEVICE;
    }

    @Override
    public Object route(
            String contentId,
            DeepLinkContentType contentType,
            Map queryParams,
            Continuation $completion
    ) {
        // Only queryParams is read; contentId and contentType are ignored, and true is passed as
        // the third argument to fromMap.
        return DeepLinkTarget.CodeInfo.Companion.fromMap(queryParams, MenuType.PROFILE, true);
    }
}
