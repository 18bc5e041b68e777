/*
 * Describes a byte range of keyed content, possibly backed by a file, and orders ranges by key and
 * then by start position.
 */
package unnamed;

import java.io.File;

public abstract class CacheSpan implements Comparable {
   public final String key;
   public final long position;
   public final long length;
   public final boolean isCached;
   public final File file;
   public final long lastAccessTimestamp;

   public CacheSpan(String key, long position, long length, long lastAccessTimestamp, File file) {
      this.key = key;
      this.position = position;
      this.length = length;
      // A span with no file is a hole, so isHole and isCached always return opposite values.
      this.isCached = file != null;
      this.file = file;
      this.lastAccessTimestamp = lastAccessTimestamp;
   }

   /**
    * Compares keys as strings first; for equal keys it returns the sign of the position
    * difference, e.g. positions 100 and 40 give 1.
    */
   public int compareByKeyAndPosition(CacheSpan cs) {
      if (!this.key.equals(cs.key)) {
         return this.key.compareTo(cs.key);
      } else {
         long result = this.position - cs.position;
         if (result == 0L) {
            return 0;
         } else {
            return result < 0L ? -1 : 1;
         }
      }
   }

   @Override
   public int compareTo(Object other) {
      return this.compareByKeyAndPosition((CacheSpan) other);
   }

   public boolean isHole() {
      return !this.isCached;
   }

   public boolean isOpenEnded() {
      // A length of -1 is the only value treated as open-ended.
      return this.length == -1L;
   }

   @Override
   public String toString() {
      return "[" + this.position + ", " + this.length + "]";
   }
}
