/*
 * Router for PACKAGE links that parses a PackageInfo from the query map and returns it only for
 * the button actions it handles.
 */
package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType;

import java.util.Map;

import kotlin.coroutines.Continuation;

import tv.oneplusone.deeplink.api.models.ButtonAction;
import tv.oneplusone.deeplink.api.models.DeepLinkContentType;
import tv.oneplusone.deeplink.api.models.DeepLinkTarget;
import tv.oneplusone.deeplink.api.models.MenuType;

public final class PackageDeepLinkHandler extends ContentTypeDeepLinkHandler {

    @Override
    public DeepLinkContentType getContentType() {
        return DeepLinkContentType.PACKAGE;
    }

    @Override
    public Object route(
            String contentId,
            DeepLinkContentType contentType,
            Map queryParams,
            Continuation $completion
    ) {
        // The last two parameters keep their defaults (mask 6).
        DeepLinkTarget.PackageInfo data = DeepLinkTarget.PackageInfo.Companion.fromMap(queryParams, MenuType.HOME, false);
        ButtonAction buttonAction = data.getButtonAction();
        // Only UNDEFINE and PACKAGE_MORE pass through. For example, a link whose parsed action is
        // any other ButtonAction value is routed to NoneTarget, so its parsed PackageInfo is
        // dropped.
        if(buttonAction == ButtonAction.UNDEFINE || buttonAction == ButtonAction.PACKAGE_MORE) {
            return data;
        }
        return DeepLinkTarget.NoneTarget.INSTANCE;

    }
}
