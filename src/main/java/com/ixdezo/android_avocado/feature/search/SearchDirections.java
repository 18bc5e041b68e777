/*
 * Builds navigation directions to the cast-and-crew destination. actionToCastAndCrew starts an
 * action holding a required crewId, setCrewAux optionally adds a CrewType, and getArguments turns
 * the stored values into a Bundle under the action id R.id.action_to_castAndCrewFragment. Values
 * live in a HashMap keyed by argument name. equals and hashCode derive from which keys are
 * present, their values and the action id.
 */
package com.ixdezo.android_avocado.feature.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import tv.oneplusone.core.model.crew.CrewType;
import com.ixdezo.android_avocado.R;

public abstract class SearchDirections {
   /**
    * Throws IllegalArgumentException when crewId is null.
    */
   public static SearchDirections.ActionToCastAndCrewFragment actionToCastAndCrew(String crewId) {
      return new SearchDirections.ActionToCastAndCrewFragment(crewId);
   }

   public static class ActionToCastAndCrewFragment implements NavDirections {
      /**
       * After construction it always holds a non-null crewId; crewAux appears only after
       * setCrewAux, which also rejects null.
       */
      private final HashMap arguments;

      private ActionToCastAndCrewFragment(String crewId) {
         this.arguments = new HashMap();
         if (crewId == null) {
            throw new IllegalArgumentException("Argument \"crewId\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("crewId", crewId);
         }
      }

      /**
       * Returns null while crewAux is unset, even though getArguments() then writes CrewType.Unknown.
       */
      public CrewType getCrewAux() {
         return (CrewType)this.arguments.get("crewAux");
      }

      public String getCrewId() {
         return (String)this.arguments.get("crewId");
      }

      public int getActionId() {
         return R.id.action_to_castAndCrewFragment;
      }

      /**
       * Builds a fresh Bundle on each call; crewId is always copied because the constructor
       * guarantees it is present.
       */
      public Bundle getArguments() {
         Bundle bundle = new Bundle();
         if (this.arguments.containsKey("crewId")) {
            bundle.putString("crewId", (String)this.arguments.get("crewId"));
         }

         if (this.arguments.containsKey("crewAux")) {
            CrewType crewAux = (CrewType)this.arguments.get("crewAux");
            // The check is on the CrewType class, not the value, so every call takes the same
            // branch; a Java enum passes the Serializable check below because enums are
            // Serializable.
            if (Parcelable.class.isAssignableFrom(CrewType.class) || crewAux == null) {
               bundle.putParcelable("crewAux", (Parcelable)Parcelable.class.cast(crewAux));
            } else {
               if (!Serializable.class.isAssignableFrom(CrewType.class)) {
                  throw new UnsupportedOperationException(CrewType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
               }

               bundle.putSerializable("crewAux", (Serializable)Serializable.class.cast(crewAux));
            }
         } else {
            // So the bundle always carries a crewAux key, whether or not setCrewAux was called.
            bundle.putSerializable("crewAux", CrewType.Unknown);
         }

         return bundle;
      }

      /**
       * Returns this for chaining; a second call replaces the earlier value.
       */
      public SearchDirections.ActionToCastAndCrewFragment setCrewAux(CrewType crewAux) {
         if (crewAux == null) {
            throw new IllegalArgumentException("Argument \"crewAux\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("crewAux", crewAux);
            return this;
         }
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (other != null && this.getClass() == other.getClass()) {
            SearchDirections.ActionToCastAndCrewFragment action = (SearchDirections.ActionToCastAndCrewFragment)other;
            if (this.arguments.containsKey("crewId") != action.arguments.containsKey("crewId")) {
               return false;
            } else if (this.getCrewId() != null) {
               if (!this.getCrewId().equals(action.getCrewId())) {
                  return false;
               }
            } else if (action.getCrewId() != null) {
               return false;
            }

            // Presence is compared before values: an action given setCrewAux(CrewType.Unknown)
            // differs from one never given crewAux, though both produce bundles whose crewAux is
            // Unknown.
            if (this.arguments.containsKey("crewAux") != action.arguments.containsKey("crewAux")) {
               return false;
            } else if (this.getCrewAux() != null) {
               if (!this.getCrewAux().equals(action.getCrewAux())) {
                  return false;
               }
            } else if (action.getCrewAux() != null) {
               return false;
            }

            return this.getActionId() == action.getActionId();
         } else {
            return false;
         }
      }

      /**
       * Mixes the parts with multiplier 31, absent values counting 0, and int overflow wraps;
       * crewId "a" (hash 97) without crewAux gives ((97 + 31) * 31 + 0) * 31 + actionId = 123008 +
       * actionId.
       */
      public int hashCode() {
         int crewIdHash;
         if (this.getCrewId() != null) {
            crewIdHash = this.getCrewId().hashCode();
         } else {
            crewIdHash = 0;
         }

         int crewAuxHash;
         if (this.getCrewAux() != null) {
            crewAuxHash = this.getCrewAux().hashCode();
         } else {
            crewAuxHash = 0;
         }

         return ((crewIdHash + 31) * 31 + crewAuxHash) * 31 + this.getActionId();
      }

      public String toString() {
         return "ActionSearchFragmentToComposeCastAndCrewFragment(actionId=" + this.getActionId() + "){crewId=" + this.getCrewId() + ", crewAux=" + this.getCrewAux() + "}";
      }
   }
}
