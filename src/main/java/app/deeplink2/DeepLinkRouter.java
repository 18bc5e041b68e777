/*
 * supports filters content types; route turns a link, its content type and a raw parameter map
 * into a DeepLinkTarget through a continuation.
 */
package app.deeplink2;

import java.util.Map;

import tv.oneplusone.deeplink.api.models.DeepLinkContentType;
import tv.oneplusone.deeplink.api.models.DeepLinkTarget;

import kotlin.coroutines.Continuation;

public interface DeepLinkRouter {

    boolean supports(DeepLinkContentType contentType);

    Object route(String link, DeepLinkContentType contentType, Map params, Continuation<? super DeepLinkTarget> continuation);
}
