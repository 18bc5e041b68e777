/*
 * Crew role enum; Unknown is the value argument parsing falls back to.
 */
package tv.oneplusone.core.model.crew;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CrewType {
   Unknown,
   Director,
   Actor;

   private static final EnumEntries<CrewType> entries;

   static {
      entries = EnumEntriesKt.enumEntries(values());
   }
}
