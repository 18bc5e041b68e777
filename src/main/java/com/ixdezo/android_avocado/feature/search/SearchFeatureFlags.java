/*
 * Reports the search feature as enabled; isEnabled always returns true.
 */
package com.ixdezo.android_avocado.feature.search;

public abstract class SearchFeatureFlags {
   public static boolean isEnabled() {
      return true;
   }
}
