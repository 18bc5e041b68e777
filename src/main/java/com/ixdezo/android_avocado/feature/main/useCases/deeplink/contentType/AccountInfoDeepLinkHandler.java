/*
 * Deep-link router for account info: supports accepts only ACCOUNT_INFO, and route ignores every
 * argument and returns an AccountInfo target in the profile menu.
 */
package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.deeplink2.DeepLinkRouter;

import kotlin.collections.CollectionsKt;

import tv.oneplusone.deeplink.api.models.DeepLinkContentType;
import tv.oneplusone.deeplink.api.models.DeepLinkTarget;
import tv.oneplusone.deeplink.api.models.MenuType;

public final class AccountInfoDeepLinkHandler implements DeepLinkRouter {

    @Override
    public boolean supports(DeepLinkContentType contentType) {
        // A one-element list lookup, equivalent to comparing with ACCOUNT_INFO; null yields false
        // rather than an exception.
        return CollectionsKt.contains(
                CollectionsKt.listOf(DeepLinkContentType.ACCOUNT_INFO),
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
        return new DeepLinkTarget.AccountInfo(DeepLinkContentType.ACCOUNT_INFO, MenuType.PROFILE);
    }
}
