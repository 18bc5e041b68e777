package app.deeplink2;

import java.util.Map;

import tv.oneplusone.deeplink.api.models.DeepLinkContentType;

import yj.c_2;

public interface DeepLinkRouter {

    boolean supports(DeepLinkContentType contentType);

    /**
     * Takes the raw link string, its content type and an untyped parameter map.
     */
    Object route(String link, DeepLinkContentType contentType, Map params, c_2 continuation);
}
