/*
 * Continuation-style lookup that maps a link to a DeepLinkTarget, with the result returned as
 * Object.
 */
package app.deeplink2;

import kotlin.coroutines.Continuation;

import tv.oneplusone.deeplink.api.models.DeepLinkTarget;

public interface DeferredDeepLinkFallback {

    Object getRemoteMessageInfoDeepLink(String link, Continuation<? super DeepLinkTarget> continuation);
}
