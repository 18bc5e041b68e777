package app.api;

import yj.c_2;

/**
 * Declares Throwable, so every caller must catch or rethrow any exception.
 */
public interface AdvertisingApi {
    Object requestAdvertisingBanner(String advertisingIds, c_2 continuation) throws Throwable;
}
