/*
 * Supplies cache keys for data specs, defaulting to CacheKeys.createCacheKey.
 */
package unnamed;

import datasource.DataSpec;

public interface CacheKeyFactory {
   CacheKeyFactory DEFAULT = CacheKeys::createCacheKey;

   String createCacheKey(DataSpec dataSpec);
}
