/*
 * Navigation arguments for a cast-and-crew screen, read from either a SavedStateHandle or a Bundle
 * into a private map. Both factories apply the same rules: crewId is required and must be
 * non-null, while crewAux may be absent, in which case CrewType.Unknown is stored, but must be
 * non-null if present. Getters read values back from the map, and equals, hashCode and toString
 * work on the two stored values.
 */
package tv.oneplusone.crew.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import tv.oneplusone.core.model.crew.CrewType;

public class ComposeCastAndCrewFragmentArgs implements NavArgs {
   /**
    * Keyed by argument name; each factory either throws or puts both keys, so any instance they
    * return has both entries.
    */
   private final HashMap arguments;

   private ComposeCastAndCrewFragmentArgs() {
      this.arguments = new HashMap();
   }


   /**
    * Throws IllegalArgumentException when crewId is missing or null, or when crewAux is present
    * but null.
    */
   public static ComposeCastAndCrewFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
      ComposeCastAndCrewFragmentArgs __result = new ComposeCastAndCrewFragmentArgs();
      if (savedStateHandle.contains("crewId")) {
         String crewId;
         // The generic get is cast to String on assignment, so a stored value of another type
         // throws ClassCastException here.
         crewId = savedStateHandle.get("crewId");
         if (crewId == null) {
            throw new IllegalArgumentException("Argument \"crewId\" is marked as non-null but was passed a null value.");
         }

         __result.arguments.put("crewId", crewId);
      } else {
         throw new IllegalArgumentException("Required argument \"crewId\" is missing and does not have an android:defaultValue");
      }

      if (savedStateHandle.contains("crewAux")) {
         CrewType crewAux;
         crewAux = savedStateHandle.get("crewAux");
         if (crewAux == null) {
            throw new IllegalArgumentException("Argument \"crewAux\" is marked as non-null but was passed a null value.");
         }

         __result.arguments.put("crewAux", crewAux);
      } else {
         // Example: a handle holding only crewId "42" yields crewId "42" and crewAux Unknown.
         __result.arguments.put("crewAux", CrewType.Unknown);
      }

      return __result;
   }


   public static ComposeCastAndCrewFragmentArgs fromBundle(Bundle bundle) {
      ComposeCastAndCrewFragmentArgs __result = new ComposeCastAndCrewFragmentArgs();
      // Set before any read so a CrewType value stored in the bundle can be deserialized with this
      // app's classes.
      bundle.setClassLoader(ComposeCastAndCrewFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("crewId")) {
         String crewId;
         // getString returns null for a value that is not a String, so such a value is rejected
         // below like a missing one.
         crewId = bundle.getString("crewId");
         if (crewId == null) {
            throw new IllegalArgumentException("Argument \"crewId\" is marked as non-null but was passed a null value.");
         }

         __result.arguments.put("crewId", crewId);
      } else {
         throw new IllegalArgumentException("Required argument \"crewId\" is missing and does not have an android:defaultValue");
      }

      if (bundle.containsKey("crewAux")) {
         if (Parcelable.class.isAssignableFrom(CrewType.class) || Serializable.class.isAssignableFrom(CrewType.class)) {
            CrewType crewAux;
            // bundle.get returns the raw object; a value of another type makes this cast throw
            // ClassCastException.
            crewAux = (CrewType) bundle.get("crewAux");
            if (crewAux == null) {
               throw new IllegalArgumentException("Argument \"crewAux\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("crewAux", crewAux);
         } else {
            throw new UnsupportedOperationException(CrewType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
      } else {
         __result.arguments.put("crewAux", CrewType.Unknown);
      }

      return __result;
   }

   /**
    * Never null on an instance returned by either factory, because both store a default.
    */
   public CrewType getCrewAux() {
      return (CrewType) this.arguments.get("crewAux");
   }

   public String getCrewId() {
      return (String) this.arguments.get("crewId");
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && this.getClass() == object.getClass()) {
         ComposeCastAndCrewFragmentArgs that = (ComposeCastAndCrewFragmentArgs)object;
         if (this.arguments.containsKey("crewId") != that.arguments.containsKey("crewId")) {
            return false;
         } else if (this.getCrewId() != null ? !this.getCrewId().equals(that.getCrewId()) : that.getCrewId() != null) {
            return false;
         } else if (this.arguments.containsKey("crewAux") != that.arguments.containsKey("crewAux")) {
            return false;
         } else if (this.getCrewAux() != null ? !this.getCrewAux().equals(that.getCrewAux()) : that.getCrewAux() != null) {
            return false;
         }
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Example: with crewId null and crewAux hash h, the result is 31*(31*1+0)+h = 961+h.
      int result = 1;
      result = 31 * result + (this.getCrewId() != null ? this.getCrewId().hashCode() : 0);
      result = 31 * result + (this.getCrewAux() != null ? this.getCrewAux().hashCode() : 0);
      return result;
   }

   @Override
   public String toString() {
      // Shows both stored values through their getters, printing null for any missing entry.
      return "ComposeCastAndCrewFragmentArgs{" +
               "crewId=" + this.getCrewId() +
               ", crewAux=" + this.getCrewAux() +
            "}";
   }
}
