/*
 * Deep-link router for account creation: supports accepts only ACCOUNT_CREATE, and route ignores
 * every argument and returns an AccountCreate target in the profile menu.
 */
package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType;

import java.util.Map;

import app.deeplink2.DeepLinkRouter;

import kotlin.coroutines.Continuation;

import kotlin.collections.CollectionsKt;

import tv.oneplusone.deeplink.api.models.DeepLinkContentType;
import tv.oneplusone.deeplink.api.models.DeepLinkTarget;
import tv.oneplusone.deeplink.api.models.MenuType;

public final class AccountCreateDeepLinkHandler implements DeepLinkRouter {

    @Override
    public boolean supports(DeepLinkContentType contentType) {
        // Membership in a one-element list acts as an equality check; a null contentType is not in
        // the list, so the result is false.
        return CollectionsKt.contains(
                CollectionsKt.listOf(DeepLinkContentType.ACCOUNT_CREATE),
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
        return new DeepLinkTarget.AccountCreate(DeepLinkContentType.ACCOUNT_CREATE, MenuType.PROFILE);
    }
}
