package app.deeplink2;

import yj.c_2;

public interface DeferredDeepLinkFallback {

    /**
     * Takes only the link string and returns the result as Object.
     */
    Object resolveFallback(String link, c_2 continuation);
}
