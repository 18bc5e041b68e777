/*
 * Router for SETTING_DOWNLOAD links that ignores all route inputs and returns a fixed ContentInfo
 * in the profile menu.
 */
package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType;

import java.util.Map;

import kotlin.coroutines.Continuation;

import tv.oneplusone.deeplink.api.models.DeepLinkContentType;
import tv.oneplusone.deeplink.api.models.DeepLinkTarget;
import tv.oneplusone.deeplink.api.models.MenuType;

public final class SettingDownloadDeepLinkHandler extends ContentTypeDeepLinkHandler {

    @Override
    public DeepLinkContentType getContentType() {
        return DeepLinkContentType.SETTING_DOWNLOAD;
    }

    @Override
    public Object route(
            String contentId,
            DeepLinkContentType contentType,
            Map queryParams,
            Continuation $completion
    ) {
        // Every call yields an equivalent target with type SETTING_DOWNLOAD, empty strings and
        // false, so any contentId or query parameter in the link is dropped.
        return new DeepLinkTarget.ContentInfo(getContentType(), "", "", "", false, MenuType.PROFILE);
    }
}
