/*
 * Reads the required childUser argument, typed as ChildData, from a navigation Bundle into a
 * private map and compares it by value. fromBundle is the only builder, because the constructor is
 * private. It throws when the key is missing, when the value is null, or when ChildData is neither
 * Parcelable nor Serializable.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData;

import java.io.Serializable;
import java.util.HashMap;

public class ChildProfileFragmentArgs implements NavArgs {
   private final HashMap arguments = new HashMap();

   private ChildProfileFragmentArgs() {
   }

   public static ChildProfileFragmentArgs fromBundle(Bundle bundle) {
      ChildProfileFragmentArgs args = new ChildProfileFragmentArgs();
      // Lets the Bundle load ChildData with this class's loader when the value is read back.
      bundle.setClassLoader(ChildProfileFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("childUser")) {
         // This runs at run time before the value is read, so an unsupported ChildData type throws
         // even when the key exists.
         if (Parcelable.class.isAssignableFrom(ChildData.class) || Serializable.class.isAssignableFrom(ChildData.class)) {
            // bundle.get returns an untyped value. The cast throws ClassCastException if the key
            // holds another type.
            ChildData childUser = (ChildData)bundle.get("childUser");
            if (childUser == null) {
               throw new IllegalArgumentException("Argument \"childUser\" is marked as non-null but was passed a null value.");
            } else {
               args.arguments.put("childUser", childUser);
               return args;
            }
         } else {
            throw new UnsupportedOperationException(ChildData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"childUser\" is missing and does not have an android:defaultValue");
      }
   }

   public ChildData getChildUser() {
      return (ChildData)this.arguments.get("childUser");
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         ChildProfileFragmentArgs that = (ChildProfileFragmentArgs)other;
         // Compares key presence first, then the values. Because fromBundle always stores a
         // non-null value, two built instances differ only by their ChildData.
         if (this.arguments.containsKey("childUser") != that.arguments.containsKey("childUser")) {
            return false;
         } else {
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

   public int hashCode() {
      int childUserHash = 0;
      if (this.getChildUser() != null) {
         childUserHash = this.getChildUser().hashCode();
      }

      // Example: a null childUser gives 31, and a hash h gives 31 + h, which wraps on int
      // overflow.
      return 31 + childUserHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The text shows only the childUser value, through its own toString.
      builder.append("ChildProfileFragmentArgs{childUser=");
      builder.append(this.getChildUser());
      builder.append("}");
      return builder.toString();
   }
}
