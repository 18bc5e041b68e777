/*
 * isEnabled returns true unconditionally; no state or configuration is read.
 */
package tv.oneplusone.crew.presentation;

public abstract class ComposeFeatureFlags {
   public static boolean isEnabled() {
      return true;
   }
}
