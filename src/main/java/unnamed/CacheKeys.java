/*
 * Derives a cache key from a data spec.
 */
package unnamed;

import datasource.DataSpec;

public abstract class CacheKeys {
   static {
      CacheKeyFactory defaultFactory = CacheKeyFactory.DEFAULT;
   }

   /**
    * Uses the spec's explicit key when it is set, otherwise the string form of its URI.
    */
   public static String createCacheKey(DataSpec dataSpec) {
      return dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();
   }
}
