/*
 * Cache evictor whose callbacks all do nothing, so it evicts nothing and tracks no spans.
 */
package unnamed;

import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheEvictor;
import androidx.media3.datasource.cache.CacheSpan;

public final class NoOpCacheListener implements CacheEvictor {
   @Override
   public void onSpanAdded(Cache cache, CacheSpan span) {
   }

   @Override
   public void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {
   }

   @Override
   public boolean requiresCacheSpanTouches() {
      // Returning false declares that span touches need not be reported to it.
      return false;
   }

   @Override
   public void onSpanRemoved(Cache cache, CacheSpan span) {
   }

   @Override
   public void onStartFile(Cache cache, String key, long position, long length) {
   }

   @Override
   public void onCacheInitialized() {
   }
}
