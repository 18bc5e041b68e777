/*
 * Describes the navigation from the EPG screen to program details: the action id picks the
 * destination, and the optional program argument is packed into a Bundle. Equality and hashing
 * cover the program and the action id, so two actions carrying equal programs compare equal.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview;

import java.io.Serializable;
import java.util.HashMap;

public class LiveEpgFragmentDirections {
   public static class ActionLiveEpgFragmentToProgramDetailsFragment implements NavDirections {
      /**
       * Keyed by argument name; only "program" is read, and it holds a ProgramPreview that may be
       * null.
       */
      private HashMap arguments = new HashMap();

      @Override
      public boolean equals(Object object) {
         if(this == object) {
            return true;
         } else if(object != null && this.getClass() == object.getClass()) {
            ActionLiveEpgFragmentToProgramDetailsFragment other = (ActionLiveEpgFragmentToProgramDetailsFragment)object;
            // An absent key and a key mapped to null are told apart here, though both give the
            // same hash.
            if(this.arguments.containsKey("program") != other.arguments.containsKey("program")) {
               return false;
            } else if(this.getProgram() != null ? !this.getProgram().equals(other.getProgram()) : other.getProgram() != null) {
               return false;
            } else {
               return this.getActionId() == other.getActionId();
            }
         } else {
            return false;
         }
      }

      @Override
      public Bundle getArguments() {
         Bundle bundle = new Bundle();
         if(this.arguments.containsKey("program")) {
            ProgramPreview program = (ProgramPreview)this.arguments.get("program");
            // A null program takes this branch whatever its type, since casting null always
            // succeeds, so the bundle stores a null entry under "program".
            if(Parcelable.class.isAssignableFrom(ProgramPreview.class) || program == null) {
               bundle.putParcelable("program", (Parcelable)Parcelable.class.cast(program));
            } else {
               if(!Serializable.class.isAssignableFrom(ProgramPreview.class)) {
                  // Reached only for a non-null program whose class is neither Parcelable nor
                  // Serializable.
                  throw new UnsupportedOperationException(ProgramPreview.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
               }

               bundle.putSerializable("program", (Serializable)Serializable.class.cast(program));
            }
         }

         // Without a "program" entry the bundle is empty.
         return bundle;
      }

      @Override
      public int getActionId() {
         return R.id.action_liveEpgFragment_to_programDetailsFragment;
      }

      public ProgramPreview getProgram() {
         return (ProgramPreview)this.arguments.get("program");
      }

      @Override
      public int hashCode() {
         int programHash;
         if(this.getProgram() != null) {
            programHash = this.getProgram().hashCode();
         } else {
            programHash = 0;
         }

         // With no program this is (0 + 31) * 31 + actionId, that is 961 plus the action id.
         return (programHash + 31) * 31 + this.getActionId();
      }

      @Override
      public String toString() {
         return "ActionLiveEpgFragmentToProgramDetailsFragment(actionId=" + this.getActionId() + "){program=" + this.getProgram() + "}";
      }
   }
}
