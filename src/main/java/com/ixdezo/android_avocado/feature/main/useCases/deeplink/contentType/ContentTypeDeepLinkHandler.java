/*
 * Base router that turns supports into an identity comparison with the single type each subclass
 * returns from getContentType; route is left to subclasses.
 */
package com.ixdezo.android_avocado.feature.main.useCases.deeplink.contentType;

import app.deeplink2.DeepLinkRouter;

import tv.oneplusone.deeplink.api.models.DeepLinkContentType;

abstract public class ContentTypeDeepLinkHandler implements DeepLinkRouter {

    abstract public DeepLinkContentType getContentType();

    @Override
    public boolean supports(DeepLinkContentType contentType) {
        return contentType == getContentType();
    }
}
