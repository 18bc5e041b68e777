/*
 * Fills a cache with one requested range of content, resuming from what is already cached. cache()
 * takes the content length from the spec or from stored metadata, then moves readPosition forward:
 * blocks already present are skipped, and each uncached gap goes through cacheUpstream, which
 * opens the CacheDataSource for that gap and drains it. The shared fields readPosition,
 * contentLength and bytesCached are updated along the way, and changes are reported to the
 * optional listener. Both loops check the cancel flag and stop with InterruptedIOException.
 */
package unnamed;

import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;

import datasource.DataSourceUtil;
import datasource.DataSpec;

import java.io.IOException;
import java.io.InterruptedIOException;

public final class CacheWriter {
   private final Cache cache;
   private final CacheDataSource cacheDataSource;
   private final DataSpec dataSpec;
   private final byte[] buffer;
   private final ProgressListener progressListener;
   private final String key;
   private long readPosition;
   private long contentLength;
   private long bytesCached;
   /**
    * Volatile so that a cancel issued on another thread is seen by the thread running cache().
    */
   private volatile boolean canceled;

   public CacheWriter(CacheDataSource dataSource, DataSpec dataSpec, byte[] buffer, ProgressListener progressListener) {
      this.cacheDataSource = dataSource;
      this.cache = dataSource.getCache();
      this.dataSpec = dataSpec;
      // Without a caller-supplied buffer, reads use a new buffer of 131072 bytes.
      this.buffer = buffer == null ? new byte[131072] : buffer;
      this.progressListener = progressListener;
      this.key = dataSource.getCacheKeyFactory().createCacheKey(dataSpec);
      // Reading starts at the spec's position, and readPosition only ever moves forward.
      this.readPosition = dataSpec.position;
   }

   private long getRemainingLength() {
      // Length still to cover, measured from the spec's start, or -1 while unknown; e.g. content
      // length 1500 with start 1000 gives 500.
      return this.contentLength == -1L ? -1L : this.contentLength - this.dataSpec.position;
   }

   private void onBytesCached(long bytesCachedNow) {
      this.bytesCached += bytesCachedNow;
      ProgressListener progressListener = this.progressListener;
      if (progressListener != null) {
         progressListener.onProgress(this.getRemainingLength(), this.bytesCached, bytesCachedNow);
      }
   }

   private void setContentLength(long contentLength) {
      // Only a changed length is reported, with zero new bytes.
      if (this.contentLength != contentLength) {
         this.contentLength = contentLength;
         ProgressListener progressListener = this.progressListener;
         if (progressListener != null) {
            progressListener.onProgress(this.getRemainingLength(), this.bytesCached, 0L);
         }
      }
   }

   private long cacheUpstream(long readPosition, long length) throws IOException {
      // A block is last when it reaches the known end or is unbounded (length -1); only then is
      // the content length corrected from what was read.
      boolean isLastBlock = readPosition + length == this.contentLength || length == -1L;
      long resolvedLength = -1L;
      boolean readToEndSucceeded = false;
      if (length != -1L) {
         DataSpec dataSpecForBlock = this.dataSpec.buildUpon().setPosition(readPosition).setLength(length).build();

         try {
            resolvedLength = this.cacheDataSource.open(dataSpecForBlock);
            readToEndSucceeded = true;
         } catch (Exception e) {
            DataSourceUtil.closeQuietly(this.cacheDataSource);
         }
      }

      // Fall back to an open-ended request when the bounded one could not be opened
      if (!readToEndSucceeded) {
         this.checkCanceled();
         DataSpec openEndedDataSpec = this.dataSpec.buildUpon().setPosition(readPosition).setLength(-1L).build();

         try {
            resolvedLength = this.cacheDataSource.open(openEndedDataSpec);
         } catch (Exception e) {
            DataSourceUtil.closeQuietly(this.cacheDataSource);
            throw e;
         }
      }

      int cachedLength = 0;
      try {
         // Recording the length as soon as open resolves it lets the listener see the total before
         // any bytes arrive.
         if (isLastBlock && resolvedLength != -1L) {
            this.setContentLength(readPosition + resolvedLength);
         }

         int bytesRead = 0;
         while (bytesRead != -1) {
            this.checkCanceled();
            bytesRead = this.cacheDataSource.read(this.buffer, 0, this.buffer.length);
            if (bytesRead != -1) {
               this.onBytesCached((long)bytesRead);
               cachedLength += bytesRead;
            }
         }

         if (isLastBlock) {
            // Sets the end to the bytes actually read, e.g. a 500-byte block at 1000 that yields
            // 480 bytes sets the length to 1480, which ends the loop in cache().
            this.setContentLength(readPosition + cachedLength);
         }
      } catch (Exception e) {
         // On any failure the source is closed quietly and the error is passed on, so the source
         // is not left open.
         DataSourceUtil.closeQuietly(this.cacheDataSource);
         throw e;
      }

      this.cacheDataSource.close();
      return cachedLength;
   }

   private void checkCanceled() throws InterruptedIOException {
      if (this.canceled) {
         throw new InterruptedIOException();
      }
   }

   public void cache() throws IOException {
      this.checkCanceled();
      DataSpec dataSpec = this.dataSpec;
      // The running total starts from the value cache.c returns for the key and the requested
      // range.
      this.bytesCached = this.cache.c(this.key, dataSpec.position, dataSpec.length);
      if (dataSpec.length != -1L) {
         this.contentLength = dataSpec.position + dataSpec.length;
      } else {
         // With an unbounded spec the length is read through ContentMetadataUtil, which gives -1
         // when no length is recorded.
         long contentLength = ContentMetadataUtil.getContentLength(this.cache.b(this.key));
         this.contentLength = contentLength == -1L ? -1L : contentLength;
      }

      ProgressListener progressListener = this.progressListener;
      if (progressListener != null) {
         progressListener.onProgress(this.getRemainingLength(), this.bytesCached, 0L);
      }

      // While the length is unknown the loop cannot end until a last-block read records one.
      while(this.contentLength == -1L || this.readPosition < this.contentLength) {
         this.checkCanceled();
         // With an unknown length, the block is bounded only by Long.MAX_VALUE.
         long blockLength = this.contentLength == -1L ? Long.MAX_VALUE : this.contentLength - this.readPosition;
         long cachedBlockLength = this.cache.e(this.key, this.readPosition, blockLength);
         if (cachedBlockLength > 0L) {
            // A positive result is skipped over without any upstream read.
            this.readPosition += cachedBlockLength;
         } else {
            // A negative value is the length of the uncached hole at the read position
            long uncachedBlockLength = -cachedBlockLength;
            // A hole of Long.MAX_VALUE is requested as an open-ended read instead.
            if (uncachedBlockLength == Long.MAX_VALUE) {
               uncachedBlockLength = -1L;
            }

            long cachedBytes = this.cacheUpstream(this.readPosition, uncachedBlockLength);
            this.readPosition += cachedBytes;
         }
      }

   }

   public void cancel() {
      // Only sets the flag; work stops at the next cancellation check.
      this.canceled = true;
   }

   public interface ProgressListener {
      /**
       * requestLength is -1 while the total is unknown; newBytesCached is 0 for updates that only
       * change the length.
       */
      void onProgress(long requestLength, long bytesCached, long newBytesCached);
   }
}
