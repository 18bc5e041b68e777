/*
 * Reads the stored content length and redirect URI from metadata.
 */
package unnamed;

import android.net.Uri;

public abstract class ContentMetadataUtil {
   public static long getContentLength(ContentMetadataSource contentMetadata) {
      // Gives -1 when no length is recorded.
      return contentMetadata.getLong2("exo_len", -1L);
   }

   public static Uri getRedirectUri(ContentMetadataSource contentMetadata) {
      String redirectedUriString = contentMetadata.getString("exo_redir", (String)null);
      // A missing redirect yields null rather than an empty URI.
      return redirectedUriString == null ? null : Uri.parse(redirectedUriString);
   }
}
