/*
 * Holds immutable named metadata as byte arrays: longs become eight big-endian bytes, strings
 * become UTF-8 bytes, and byte arrays are kept as given. No instance is ever changed;
 * copyWithMutations applies an editor's removals and then its additions to a copy, and returns the
 * original instance when the result holds equal values. Equality and the cached hash compare the
 * contents of the arrays, not their identity.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public final class ContentMetadata implements ContentMetadataSource {
   public static final ContentMetadata EMPTY = new ContentMetadata(Collections.emptyMap());
   private final Map values;
   private int cachedHashCode;

   public ContentMetadata(Map values) {
      this.values = DesugarCollections.unmodifiableMap(values);
   }

   /**
    * Converts each editor value to bytes and stores it in the first argument, replacing any
    * existing entry for that key.
    */
   private static void copyEntries(HashMap source, Map to) {
      Iterator iterator = to.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry<String, Object> entry = (Entry)iterator.next();
         String key = (String)entry.getKey();
         byte[] data = toBytes(entry.getValue());
         source.put(key, data);
      }

   }

   private static Map applyMutations(Map oldValues, ContentMetadataEditor editor) {
      // Removals run first, so a key that appears in both editor lists keeps its new value.
      HashMap<String, byte[]> newValues = new HashMap(oldValues);
      removeKeys(newValues, editor.getRemovedKeys());
      copyEntries(newValues, editor.build());
      return newValues;
   }

   private static byte[] toBytes(Object object) {
      if (object instanceof Long) {
         return ByteBuffer.allocate(8).putLong((Long)object).array();
      } else if (object instanceof String) {
         return ((String)object).getBytes(StandardCharsets.UTF_8);
      } else if (object instanceof byte[]) {
         return (byte[])object;
      } else {
         // Any type other than Long, String or byte[] is rejected.
         throw new IllegalArgumentException();
      }
   }

   private static boolean valuesEqual(Map thisValues, Map thatValues) {
      // Because the sizes already match, checking each key of one map against the other is enough;
      // a missing key yields null, which Arrays.equals reports as unequal.
      if (thisValues.size() != thatValues.size()) {
         return false;
      } else {
         Iterator iterator = thisValues.entrySet().iterator();

         Entry thisEntry;
         byte[] thisVal;
         byte[] thatVal;
         do {
            if (!iterator.hasNext()) {
               return true;
            }

            thisEntry = (Entry)iterator.next();
            thisVal = (byte[])thisEntry.getValue();
            thatVal = (byte[])thatValues.get(thisEntry.getKey());
         } while(Arrays.equals(thisVal, thatVal));

         return false;
      }
   }

   private static void removeKeys(HashMap source, List names) {
      for(int i = 0; i < names.size(); ++i) {
         source.remove(names.get(i));
      }

   }

   public final long getLong2(String name, long defaultValue) {
      byte[] bytes = (byte[])this.values.get(name);
      // Reads the first eight bytes as a big-endian long, matching the way toBytes stores Long
      // values.
      return bytes != null ? ByteBuffer.wrap(bytes).getLong() : defaultValue;
   }

   public final String getString(String name, String defaultValue) {
      byte[] bytes = (byte[])this.values.get(name);
      return bytes != null ? new String(bytes, StandardCharsets.UTF_8) : defaultValue;
   }

   public ContentMetadata copyWithMutations(ContentMetadataEditor metadataEditor) {
      Map<String, byte[]> newValues = applyMutations(this.values, metadataEditor);
      // An edit that changes nothing yields this same instance rather than an equal copy.
      return valuesEqual(this.values, newValues) ? this : new ContentMetadata(newValues);
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         return obj != null && this.getClass() == obj.getClass() ? valuesEqual(this.values, ((ContentMetadata)obj).values) : false;
      }
   }

   public Set entrySet() {
      return this.values.entrySet();
   }

   public int hashCode() {
      int result;
      // A cached value of zero means not yet computed, so maps whose hash is zero are recomputed
      // on every call.
      if ((result = this.cachedHashCode) == 0) {
         result = 0;

         Iterator iterator = this.values.entrySet().iterator();
         while (iterator.hasNext()) {
            Entry<String, byte[]> entry = (Entry)iterator.next();
            // Summing the per-entry hashes makes the result independent of iteration order, and
            // arrays hash by content, which agrees with equals.
            result += ((String)entry.getKey()).hashCode() ^ Arrays.hashCode((byte[])entry.getValue());
         }

         this.cachedHashCode = result;
      }

      return result;
   }
}
