/*
 * Enum whose constants each carry a fixed lowercase string returned by getValue. The strings of
 * RECOMMENDATIONS and ONBOARDING differ from their constant names.
 */
package com.ixdezo.android_avocado.base.content;

public enum ParentElement {
   CHIPS("chips"),
   RALTENEX("raltenex"),
   CONTENT_GROUP("content_group"),
   RECOMMENDATIONS("rec_content_group"),
   ONBOARDING("rec_onboard_content_group"),
   NONE("");

   private final String value;

   private ParentElement(final String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}
