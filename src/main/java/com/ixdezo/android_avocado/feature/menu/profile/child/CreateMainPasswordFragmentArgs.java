/*
 * Turns a navigation Bundle into a typed holder for a RegistrationData argument and gives it value
 * equality. fromBundle throws IllegalArgumentException when the key is missing or its value is
 * null. It throws UnsupportedOperationException when RegistrationData is neither Parcelable nor
 * Serializable. Once built, the holder only reads its map: getChildUser, equals, hashCode and
 * toString all go through it.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ixdezo.android.domain.model.login.RegistrationData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Wraps the single required childUser argument, typed as RegistrationData. fromBundle is the only
 * way to build one.
 */
public class CreateMainPasswordFragmentArgs implements NavArgs {
   /**
    * Holds only the childUser entry once fromBundle returns, and nothing writes to it afterwards.
    */
   private final HashMap arguments = new HashMap();

   private CreateMainPasswordFragmentArgs() {
   }

   public static CreateMainPasswordFragmentArgs fromBundle(Bundle bundle) {
      CreateMainPasswordFragmentArgs args = new CreateMainPasswordFragmentArgs();
      // Lets the bundle load RegistrationData with the app's class loader when reading it back.
      bundle.setClassLoader(CreateMainPasswordFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("childUser")) {
         // This is checked at run time. If RegistrationData implements neither interface, the call
         // fails even when the key exists.
         if (Parcelable.class.isAssignableFrom(RegistrationData.class) || Serializable.class.isAssignableFrom(RegistrationData.class)) {
            // bundle.get returns an untyped value. The cast throws ClassCastException if the key
            // holds something other than RegistrationData.
            RegistrationData childUser = (RegistrationData)bundle.get("childUser");
            if (childUser == null) {
               throw new IllegalArgumentException("Argument \"childUser\" is marked as non-null but was passed a null value.");
            } else {
               // The value stored here is never null, because the branch above throws on null.
               args.arguments.put("childUser", childUser);
               return args;
            }
         } else {
            throw new UnsupportedOperationException(RegistrationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"childUser\" is missing and does not have an android:defaultValue");
      }
   }

   public RegistrationData getChildUser() {
      return (RegistrationData)this.arguments.get("childUser");
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         CreateMainPasswordFragmentArgs that = (CreateMainPasswordFragmentArgs)other;
         // A presence mismatch is ruled out first. Any two instances built by fromBundle both have
         // the key, so only the values decide.
         if (this.arguments.containsKey("childUser") != that.arguments.containsKey("childUser")) {
            return false;
         } else {
            // Two null values count as equal, and one null against a non-null value does not. The
            // result rests on RegistrationData's own equals.
            if (this.getChildUser() != null) {
               if (!this.getChildUser().equals(that.getChildUser())) {
                  return false;
               }
            } else if (that.getChildUser() != null) {
               return false;
            }

            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Example: a RegistrationData hash h gives 31 + h; a null value would give 31. There is no
    * action id, since this is an argument holder, not an action.
    */
   public int hashCode() {
      int childUserHash = 0;
      if (this.getChildUser() != null) {
         childUserHash = this.getChildUser().hashCode();
      }

      return 31 + childUserHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Prints the argument through RegistrationData's own toString, so what appears depends on
      // that class.
      builder.append("CreateMainPasswordFragmentArgs{childUser=");
      builder.append(this.getChildUser());
      builder.append("}");
      return builder.toString();
   }
}
