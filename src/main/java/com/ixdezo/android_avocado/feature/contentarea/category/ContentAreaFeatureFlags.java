/*
 * Feature switch for the content area; isEnabled unconditionally returns true.
 */
package com.ixdezo.android_avocado.feature.contentarea.category;

public abstract class ContentAreaFeatureFlags {

   public static boolean isEnabled() {
      return true;
   }
}
