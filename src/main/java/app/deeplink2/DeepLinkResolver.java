/*
 * canHandle checks a content type and intent action, getPriority gives an int, and handle produces
 * a Throttle through a continuation.
 */
package app.deeplink2;

import tv.oneplusone.deeplink.api.models.DeepLinkContentType;
import tv.oneplusone.deeplink.api.models.IntentAction;

import deeplink2.Throttle;

import kotlin.coroutines.Continuation;

public interface DeepLinkResolver {

    boolean canHandle(DeepLinkContentType contentType, IntentAction action);

    Object handle(DeepLinkContentType contentType, Continuation<? super Throttle> continuation);

    int getPriority();
}
