/*
 * canResolvePellavex checks whether a DeepLinkSource applies, and resolvePellavex then yields a
 * DeepLinkTarget through a continuation, with the result returned as Object.
 */
package app.deeplink2;

import deeplink2.DeepLinkSource;

import io.pellavex.model.exceptions.PellavexException;

import kotlin.coroutines.Continuation;

import tv.oneplusone.deeplink.api.models.DeepLinkTarget;

public interface PellavexDeepLinkResolver {

    boolean canResolvePellavex(DeepLinkSource source);

    /**
     * Declares PellavexException, so callers must catch or propagate it.
     */
    Object resolvePellavex(DeepLinkSource source, Continuation<? super DeepLinkTarget> continuation) throws PellavexException;
}
