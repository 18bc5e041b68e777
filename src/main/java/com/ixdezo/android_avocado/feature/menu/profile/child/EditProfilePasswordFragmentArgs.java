/*
 * Reads the arguments for the password edit screen: a required, non-null childUserId and an
 * isEditProfile flag that defaults to true. It can read them from a SavedStateHandle or from a
 * Bundle. Both builders fill the same private map with both keys, so the getters, equals, hashCode
 * and toString behave the same whichever source was used. Both throw IllegalArgumentException when
 * childUserId is missing or null.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditProfilePasswordFragmentArgs implements NavArgs {
   private final HashMap arguments = new HashMap();

   private EditProfilePasswordFragmentArgs() {
   }

   /**
    * SavedStateHandle returns untyped values, so both entries are cast here, and the flag arrives
    * as a boxed Boolean.
    */
   public static EditProfilePasswordFragmentArgs fromSavedStateHandle(SavedStateHandle handle) {
      EditProfilePasswordFragmentArgs args = new EditProfilePasswordFragmentArgs();
      if (handle.contains("childUserId")) {
         // The cast throws ClassCastException if the stored value is not a String.
         String childUserId = (String)handle.get("childUserId");
         if (childUserId == null) {
            throw new IllegalArgumentException("Argument \"childUserId\" is marked as non-null but was passed a null value.");
         } else {
            args.arguments.put("childUserId", childUserId);
            // An absent flag takes the default below. A present flag is kept as stored, after the
            // null check above it.
            if (handle.contains("isEditProfile")) {
               Boolean isEditProfile = (Boolean)handle.get("isEditProfile");
               // Fails fast when the stored value is null.
               isEditProfile.booleanValue();
               args.arguments.put("isEditProfile", isEditProfile);
               return args;
            } else {
               // Defaults to true, the same default that ChildProfileFragmentDirections writes
               // when setIsEditProfile was not called.
               args.arguments.put("isEditProfile", true);
               return args;
            }
         }
      } else {
         throw new IllegalArgumentException("Required argument \"childUserId\" is missing and does not have an android:defaultValue");
      }
   }

   public static EditProfilePasswordFragmentArgs fromBundle(Bundle bundle) {
      EditProfilePasswordFragmentArgs args = new EditProfilePasswordFragmentArgs();
      // Lets the Bundle load any stored classes with this class's loader when reading them back.
      bundle.setClassLoader(EditProfilePasswordFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("childUserId")) {
         // getString returns null for an absent key or a value of another type, and either case
         // reaches the null check below.
         String childUserId = bundle.getString("childUserId");
         if (childUserId == null) {
            throw new IllegalArgumentException("Argument \"childUserId\" is marked as non-null but was passed a null value.");
         } else {
            args.arguments.put("childUserId", childUserId);
            if (bundle.containsKey("isEditProfile")) {
               // getBoolean returns false when the stored value is not a boolean, so a wrong type
               // reads as false rather than failing.
               boolean isEditProfile = bundle.getBoolean("isEditProfile");
               args.arguments.put("isEditProfile", isEditProfile);
            } else {
               // Applies the same default of true as the SavedStateHandle path.
               args.arguments.put("isEditProfile", true);
            }

            return args;
         }
      } else {
         throw new IllegalArgumentException("Required argument \"childUserId\" is missing and does not have an android:defaultValue");
      }
   }

   public String getChildUserId() {
      return (String)this.arguments.get("childUserId");
   }

   /**
    * Unboxes the stored flag. Both builders always store a non-null flag before returning, so this
    * always has one to read.
    */
   public boolean getIsEditProfile() {
      return (Boolean)this.arguments.get("isEditProfile");
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other != null && this.getClass() == other.getClass()) {
            EditProfilePasswordFragmentArgs that = (EditProfilePasswordFragmentArgs)other;
            // Checks presence before values, so a key holding null is not treated the same as a
            // missing key.
            if (this.arguments.containsKey("childUserId") != that.arguments.containsKey("childUserId")) {
               return false;
            }

            if (this.getChildUserId() != null) {
               if (!this.getChildUserId().equals(that.getChildUserId())) {
                  return false;
               }
            } else if (that.getChildUserId() != null) {
               return false;
            }

            // Both builders always set the flag, so presence matches for any two built instances
            // and the boolean values decide.
            if (this.arguments.containsKey("isEditProfile") == that.arguments.containsKey("isEditProfile")) {
               return this.getIsEditProfile() == that.getIsEditProfile();
            }
         }

         return false;
      }
   }

   public int hashCode() {
      // Stays 0 unless the flag is true.
      byte isEditProfileHash = 0;
      int childUserIdHash;
      if (this.getChildUserId() != null) {
         childUserIdHash = this.getChildUserId().hashCode();
      } else {
         childUserIdHash = 0;
      }

      if (this.getIsEditProfile()) {
         isEditProfileHash = 1;
      }

      // Example: a childUserId hash h gives (h + 31) * 31 with the flag false, or one more with it
      // true. There is no action id in this hash.
      return (childUserIdHash + 31) * 31 + isEditProfileHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("EditProfilePasswordFragmentArgs{childUserId=");
      builder.append(this.getChildUserId());
      builder.append(", isEditProfile=");
      // Shows the flag's boolean value next to the id, in the same order as the hash.
      builder.append(this.getIsEditProfile());
      builder.append("}");
      return builder.toString();
   }
}
