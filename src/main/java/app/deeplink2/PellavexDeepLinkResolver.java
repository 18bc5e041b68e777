package app.deeplink2;

import deeplink2.DeepLinkSource;

import io.pellavex.model.exceptions.PellavexException;

import yj.c_2;

public interface PellavexDeepLinkResolver {

    boolean canResolvePellavex(DeepLinkSource source);

    /**
     * Declares PellavexException, so callers must catch or propagate it.
     */
    Object resolvePellavex(DeepLinkSource source, c_2 continuation) throws PellavexException;
}
