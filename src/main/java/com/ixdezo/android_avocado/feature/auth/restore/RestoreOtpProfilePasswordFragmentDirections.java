package com.ixdezo.android_avocado.feature.auth.restore;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.kyivstar.tv.mobile.R;

import java.util.HashMap;

/**
 * Typed navigation action from RestoreOtpProfilePasswordFragment to the restore-password
 * destination, carrying one required loginName. The static factory builds the action. The action
 * stores the name in a map, copies it into a Bundle on getArguments, and reports a fixed resource
 * id. Equality and hashing both depend on the name and the id.
 */
public class RestoreOtpProfilePasswordFragmentDirections {
   /**
    * Private, so the class serves only as a holder for its static factory.
    */
   private RestoreOtpProfilePasswordFragmentDirections() {
   }

   @NonNull
   public static ActionRestoreOtpProfilePasswordFragmentToRestorePasswordFragment actionRestoreOtpProfilePasswordFragmentToRestorePasswordFragment(
       @NonNull String loginName) {
      return new ActionRestoreOtpProfilePasswordFragmentToRestorePasswordFragment(loginName);
   }

   public static class ActionRestoreOtpProfilePasswordFragmentToRestorePasswordFragment implements NavDirections {
      /**
       * Keyed by argument name; only loginName is stored, and the constructor puts it there.
       */
      private final HashMap arguments = new HashMap();

      @SuppressWarnings("unchecked")
      private ActionRestoreOtpProfilePasswordFragmentToRestorePasswordFragment(@NonNull String loginName) {
         // Rejects null at runtime, since the @NonNull annotation alone does not stop a caller
         // from passing one.
         if (loginName == null) {
            throw new IllegalArgumentException("Argument \"loginName\" is marked as non-null but was passed a null value.");
         }
         this.arguments.put("loginName", loginName);
      }

      @Override
      @SuppressWarnings("unchecked")
      @NonNull
      public Bundle getArguments() {
         Bundle __result = new Bundle();
         // The constructor either throws or stores the key, so this check passes for any built
         // action; without the key the Bundle would stay empty.
         if (this.arguments.containsKey("loginName")) {
            String loginName = (String)this.arguments.get("loginName");
            __result.putString("loginName", loginName);
         }

         return __result;
      }

      @Override
      public int getActionId() {
         return R.id.action_restoreOtpProfilePasswordFragment_to_restorePasswordFragment;
      }

      @NonNull
      public String getLoginName() {
         return (String)this.arguments.get("loginName");
      }

      @Override
      @SuppressWarnings("unchecked")
      public boolean equals(Object object) {
         if (this == object) {
            return true;
         } else {
            if (object != null && this.getClass() == object.getClass()) {
               RestoreOtpProfilePasswordFragmentDirections.ActionRestoreOtpProfilePasswordFragmentToRestorePasswordFragment that = (RestoreOtpProfilePasswordFragmentDirections.ActionRestoreOtpProfilePasswordFragmentToRestorePasswordFragment)object;
               // Two actions differ if only one of them holds the key, before any values are
               // compared.
               if (this.arguments.containsKey("loginName") != that.arguments.containsKey("loginName")) {
                  return false;
               } else {
                  // Compares names null-safely: two null names count as equal, a null against a
                  // non-null does not.
                  if (this.getLoginName() != null) {
                     if (!this.getLoginName().equals(that.getLoginName())) {
                        return false;
                     }
                  } else if (that.getLoginName() != null) {
                     return false;
                  }

                  return this.getActionId() == that.getActionId();
               }
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         int result = 1;
         // Worked example with a null name: 31*1+0 gives 31, then 31*31 plus actionId gives 961
         // plus actionId.
         result = 31 * result + (this.getLoginName() != null ? this.getLoginName().hashCode() : 0);
         result = 31 * result + this.getActionId();
         return result;
      }

      @Override
      public String toString() {
         // Output has the form Action...(actionId=ID){loginName=NAME}, with both values read
         // through the getters.
         return "ActionRestoreOtpProfilePasswordFragmentToRestorePasswordFragment(actionId=" + this.getActionId() + "){" + "loginName=" + this.getLoginName() + "}";
      }
   }
}
