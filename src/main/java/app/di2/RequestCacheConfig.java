/*
 * Holds the name and byte size used for a request cache.
 */
package app.di2;

public abstract class RequestCacheConfig {

	private static final String CACHE_NAME = "mob_request_cache";

    /**
     * 50 × 1024 × 1024 = 52,428,800 bytes, computed in long.
     */
    private static final long CACHE_SIZE_BYTES = 50L*1024*1024L; // 50 MB

    public static final String getCacheName() {
        return CACHE_NAME;
    }

    public static final long getCacheSizeBytes() {
        return CACHE_SIZE_BYTES;
    }
}
