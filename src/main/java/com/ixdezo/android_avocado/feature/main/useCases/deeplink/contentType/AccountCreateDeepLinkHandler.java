package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType;

import java.util.Map;

import app.deeplink2.DeepLinkRouter;

import kotlin.collections.CollectionsKt;

import tv.oneplusone.deeplink.api.models.DeepLinkContentType;
import tv.oneplusone.deeplink.api.models.DeepLinkTarget;
import tv.oneplusone.deeplink.api.models.MenuType;

public final class AccountCreateDeepLinkHandler implements DeepLinkRouter {

    @Override
    public boolean supports(DeepLinkContentType contentType) {
        // Matches only ACCOUNT_CREATE; null gives false.
        return CollectionsKt.contains(
                CollectionsKt.listOf(DeepLinkContentType.ACCOUNT_CREATE),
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
        // Mask 1 marks the first argument as defaulted, so the null is replaced. All inputs are
        // ignored and $completion is unused.
        return new DeepLinkTarget.AccountCreate(null, MenuType.PROFILE, 1, null);
    }
}
