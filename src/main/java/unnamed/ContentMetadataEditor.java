/*
 * Collects pending metadata changes as values to set and keys to remove. Setting a key withdraws
 * its pending removal, and removing a key drops its pending value; build and getRemovedKeys hand
 * both sets to ContentMetadata.copyWithMutations.
 */
package unnamed;

import android.net.Uri;

import common.Assertions;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class ContentMetadataEditor {
   private final Map values = new HashMap();
   private final List removedKeys = new ArrayList();

   private ContentMetadataEditor putValue(String name, Object value) {
      this.values.put((String)Assertions.checkNotNull(name), Assertions.checkNotNull(value));
      this.removedKeys.remove(name);
      return this;
   }

   /**
    * Stores the length as a long under "exo_len", the name that ContentMetadataUtil reads back.
    */
   public static ContentMetadataEditor setContentLength(ContentMetadataEditor metadataEditor, long contentLength) {
      return metadataEditor.setLong("exo_len", contentLength);
   }

   public static ContentMetadataEditor setRedirectUri(ContentMetadataEditor metadataEditor, Uri redirectedUri) {
      // A null URI records a removal instead of a value.
      return redirectedUri == null ? metadataEditor.remove("exo_redir") : metadataEditor.setString("exo_redir", redirectedUri.toString());
   }

   public Map build() {
      Map<String, Object> copy = new HashMap(this.values);
      Iterator iterator = copy.entrySet().iterator();

      // Byte array values are copied so the result cannot be changed through them
      while(iterator.hasNext()) {
         Entry<String, Object> entry = (Entry)iterator.next();
         Object value = entry.getValue();
         if (value instanceof byte[]) {
            byte[] data = (byte[])value;
            byte[] data2 = Arrays.copyOf(data, data.length);
            entry.setValue(data2);
         }
      }

      return DesugarCollections.unmodifiableMap(copy);
   }

   public List getRemovedKeys() {
      // Returns a snapshot, so later edits do not change a list that was already handed out.
      return DesugarCollections.unmodifiableList(new ArrayList(this.removedKeys));
   }

   public ContentMetadataEditor remove(String name) {
      // Recorded even if the key was never set, so an already stored value is removed when the
      // changes are applied.
      this.removedKeys.add(name);
      this.values.remove(name);
      return this;
   }

   public ContentMetadataEditor setLong(String name, long value) {
      return this.putValue(name, value);
   }

   public ContentMetadataEditor setString(String name, String value) {
      return this.putValue(name, value);
   }
}
