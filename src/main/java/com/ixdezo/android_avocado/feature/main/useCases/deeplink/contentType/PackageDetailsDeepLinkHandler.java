/*
 * Router for PACKAGE_DETAILS links that reads the package id from the query map and wraps it in a
 * PackageDetails target.
 */
package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType;

import java.util.Map;

import app.deeplink2.DeepLinkRouter;

import kotlin.coroutines.Continuation;

import kotlin.collections.CollectionsKt;

import tv.oneplusone.deeplink.api.models.DeepLinkContentType;
import tv.oneplusone.deeplink.api.models.DeepLinkQueryParam;
import tv.oneplusone.deeplink.api.models.DeepLinkTarget;

public final class PackageDetailsDeepLinkHandler implements DeepLinkRouter {

    @Override
    public boolean supports(DeepLinkContentType contentType) {
        // A lookup in a one-element list, equivalent to equality with PACKAGE_DETAILS; null yields
        // false.
        return CollectionsKt.contains(
                CollectionsKt.listOf(DeepLinkContentType.PACKAGE_DETAILS),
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
        // Unlike ActorPageDeepLinkHandler, a missing CONTENT_ID is not checked here, so the target
        // is built with a null id; the contentId argument is not read.
        String packageId = (String) queryParams.get(DeepLinkQueryParam.CONTENT_ID.getValue());
        return new DeepLinkTarget.PackageDetails(packageId, DeepLinkContentType.PACKAGE_DETAILS);
    }
}
