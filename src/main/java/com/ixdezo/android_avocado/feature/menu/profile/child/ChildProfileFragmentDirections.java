/*
 * Builds navigation actions that leave the child profile screen. Two actions carry a non-null
 * ChildData to the adult or kids edit destinations. One carries a child user id and an
 * isEditProfile flag to the password edit destination. Each static factory calls a private
 * constructor that rejects null and stores the value in a per-action map, and getArguments later
 * copies that map into a Bundle under the same keys. equals and hashCode cover the stored
 * arguments plus the action's resource id.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData;

import java.io.Serializable;
import java.util.HashMap;
import com.ixdezo.android_avocado.R;

public abstract class ChildProfileFragmentDirections {
   /**
    * A null childUser makes the constructor throw IllegalArgumentException before any action
    * exists.
    */
   public static ChildProfileFragmentDirections.ToEditAdultProfileFragmentAction toEditAdultProfileFragment(ChildData childUser) {
      return new ChildProfileFragmentDirections.ToEditAdultProfileFragmentAction(childUser);
   }

   public static ChildProfileFragmentDirections.ToEditKidsProfileFragmentAction toEditKidsProfileFragment(ChildData childUser) {
      return new ChildProfileFragmentDirections.ToEditKidsProfileFragmentAction(childUser);
   }

   /**
    * Leaves isEditProfile unset. getArguments writes true unless setIsEditProfile is called on the
    * returned action.
    */
   public static ChildProfileFragmentDirections.ToEditProfilePasswordFragmentAction toEditProfilePasswordFragment(String childUserId) {
      return new ChildProfileFragmentDirections.ToEditProfilePasswordFragmentAction(childUserId);
   }

   public static class ToEditAdultProfileFragmentAction implements NavDirections {
      /**
       * Keyed by argument name. It holds only childUser, put there once by the constructor.
       */
      private final HashMap arguments = new HashMap();

      private ToEditAdultProfileFragmentAction(ChildData childUser) {
         if (childUser == null) {
            throw new IllegalArgumentException("Argument \"childUser\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("childUser", childUser);
         }
      }

      @Override
      public Bundle getArguments() {
         Bundle bundle = new Bundle();
         // The key is always present once the constructor succeeds, so the bundle always gets a
         // childUser entry.
         if (this.arguments.containsKey("childUser")) {
            ChildData childUser = (ChildData)this.arguments.get("childUser");
            // Prefers Parcelable: a Parcelable ChildData, or a null value, is stored with
            // putParcelable. Otherwise Serializable is tried, and any other type throws
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(ChildData.class) && childUser != null) {
               if (Serializable.class.isAssignableFrom(ChildData.class)) {
                  bundle.putSerializable("childUser", (Serializable)Serializable.class.cast(childUser));
               } else {
                  throw new UnsupportedOperationException(ChildData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
               }
            } else {
               bundle.putParcelable("childUser", (Parcelable)Parcelable.class.cast(childUser));
            }
         }

         return bundle;
      }

      public ChildData getChildUser() {
         return (ChildData)this.arguments.get("childUser");
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (other != null && this.getClass() == other.getClass()) {
            ChildProfileFragmentDirections.ToEditAdultProfileFragmentAction that = (ChildProfileFragmentDirections.ToEditAdultProfileFragmentAction)other;
            if (this.arguments.containsKey("childUser") != that.arguments.containsKey("childUser")) {
               return false;
            } else {
               // Null-safe value check: two null values count as equal, and one null against a
               // non-null value does not.
               if (this.getChildUser() != null) {
                  if (!this.getChildUser().equals(that.getChildUser())) {
                     return false;
                  }
               } else if (that.getChildUser() != null) {
                  return false;
               }

               // The action id is a constant resource for this class, so two instances with equal
               // childUser always compare equal here.
               return this.getActionId() == that.getActionId();
            }
         } else {
            return false;
         }
      }

      @Override
      public int getActionId() {
         // The id comes from the generated R class and names the navigation action, not the
         // destination.
         return R.id.action_toEditAdultProfileFragment;
      }

      public int hashCode() {
         int childUserHash = 0;
         if (this.getChildUser() != null) {
            childUserHash = this.getChildUser().hashCode();
         }

         // Example: a childUser hash h gives (h + 31) * 31 + actionId, so equal data and equal ids
         // always hash the same.
         return (childUserHash + 31) * 31 + this.getActionId();
      }

      public String toString() {
         StringBuilder builder = new StringBuilder();
         // The text shows the action id first, then the arguments in braces.
         builder.append("ActionChildProfileFragmentToEditAdultProfileFragment(actionId=");
         builder.append(this.getActionId());
         builder.append("){childUser=");
         builder.append(this.getChildUser());
         builder.append("}");
         return builder.toString();
      }
   }

   /**
    * Has the same shape and rules as the adult action. Only the action id and the toString label
    * differ.
    */
   public static class ToEditKidsProfileFragmentAction implements NavDirections {
      private final HashMap arguments = new HashMap();

      /**
       * Rejects null the same way, so getArguments always has a childUser to write.
       */
      private ToEditKidsProfileFragmentAction(ChildData childUser) {
         if (childUser == null) {
            throw new IllegalArgumentException("Argument \"childUser\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("childUser", childUser);
         }
      }

      @Override
      public Bundle getArguments() {
         Bundle bundle = new Bundle();
         if (this.arguments.containsKey("childUser")) {
            ChildData childUser = (ChildData)this.arguments.get("childUser");
            // Parcelable is tried before Serializable, as in the adult action.
            if (!Parcelable.class.isAssignableFrom(ChildData.class) && childUser != null) {
               if (Serializable.class.isAssignableFrom(ChildData.class)) {
                  bundle.putSerializable("childUser", (Serializable)Serializable.class.cast(childUser));
               } else {
                  throw new UnsupportedOperationException(ChildData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
               }
            } else {
               bundle.putParcelable("childUser", (Parcelable)Parcelable.class.cast(childUser));
            }
         }

         return bundle;
      }

      public ChildData getChildUser() {
         return (ChildData)this.arguments.get("childUser");
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (other != null && this.getClass() == other.getClass()) {
            ChildProfileFragmentDirections.ToEditKidsProfileFragmentAction that = (ChildProfileFragmentDirections.ToEditKidsProfileFragmentAction)other;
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

               // Returns true after equal childUser values only if the action ids match, which for
               // this class they always do.
               return this.getActionId() == that.getActionId();
            }
         } else {
            return false;
         }
      }

      @Override
      public int getActionId() {
         return R.id.action_toEditKidsProfileFragment;
      }

      public int hashCode() {
         int childUserHash = 0;
         if (this.getChildUser() != null) {
            childUserHash = this.getChildUser().hashCode();
         }

         // Uses the same combination as the adult action, but with this action's id in place of
         // the other.
         return (childUserHash + 31) * 31 + this.getActionId();
      }

      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("ActionChildProfileFragmentToEditKidsProfileFragment(actionId=");
         builder.append(this.getActionId());
         builder.append("){childUser=");
         builder.append(this.getChildUser());
         builder.append("}");
         return builder.toString();
      }
   }

   /**
    * Carries a required child user id string plus an optional isEditProfile flag. Unlike the other
    * two actions, it has a setter that adds to the argument map after construction.
    */
   public static class ToEditProfilePasswordFragmentAction implements NavDirections {
      private final HashMap arguments = new HashMap();

      private ToEditProfilePasswordFragmentAction(String childUserId) {
         if (childUserId == null) {
            throw new IllegalArgumentException("Argument \"childUserId\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("childUserId", childUserId);
         }
      }

      @Override
      public Bundle getArguments() {
         Bundle bundle = new Bundle();
         // Always true after construction, so childUserId is always written as a string.
         if (this.arguments.containsKey("childUserId")) {
            bundle.putString("childUserId", (String)this.arguments.get("childUserId"));
         }

         // Writes the stored flag when setIsEditProfile was called and true otherwise. This
         // matches the default that EditProfilePasswordFragmentArgs applies when reading the flag
         // back.
         if (this.arguments.containsKey("isEditProfile")) {
            bundle.putBoolean("isEditProfile", (Boolean)this.arguments.get("isEditProfile"));
         } else {
            bundle.putBoolean("isEditProfile", true);
         }

         return bundle;
      }

      public String getChildUserId() {
         return (String)this.arguments.get("childUserId");
      }

      public boolean getIsEditProfile() {
         return (Boolean)this.arguments.get("isEditProfile");
      }

      /**
       * Stores the flag boxed and returns this, so the call can chain after the factory.
       */
      public ChildProfileFragmentDirections.ToEditProfilePasswordFragmentAction setIsEditProfile(boolean isEditProfile) {
         this.arguments.put("isEditProfile", isEditProfile);
         return this;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (other != null && this.getClass() == other.getClass()) {
            ChildProfileFragmentDirections.ToEditProfilePasswordFragmentAction that = (ChildProfileFragmentDirections.ToEditProfilePasswordFragmentAction)other;
            if (this.arguments.containsKey("childUserId") != that.arguments.containsKey("childUserId")) {
               return false;
            } else {
               if (this.getChildUserId() != null) {
                  if (!this.getChildUserId().equals(that.getChildUserId())) {
                     return false;
                  }
               } else if (that.getChildUserId() != null) {
                  return false;
               }

               // Key presence must match as well as the value. So an action with the flag
               // explicitly set to true differs from one relying on the default true.
               if (this.arguments.containsKey("isEditProfile") != that.arguments.containsKey("isEditProfile")) {
                  return false;
               } else if (this.getIsEditProfile() != that.getIsEditProfile()) {
                  return false;
               } else {
                  return this.getActionId() == that.getActionId();
               }
            }
         } else {
            return false;
         }
      }

      @Override
      public int getActionId() {
         return R.id.action_toEditProfilePasswordFragment;
      }

      public int hashCode() {
         int childUserIdHash;
         if (this.getChildUserId() != null) {
            childUserIdHash = this.getChildUserId().hashCode();
         } else {
            childUserIdHash = 0;
         }

         int isEditProfileHash;
         // Maps the flag to 1 or 0 before mixing it in.
         if (this.getIsEditProfile()) {
            isEditProfileHash = 1;
         } else {
            isEditProfileHash = 0;
         }

         // Example: an id hash h with the flag true gives ((h + 31) * 31 + 1) * 31 + actionId.
         return ((childUserIdHash + 31) * 31 + isEditProfileHash) * 31 + this.getActionId();
      }

      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("ActionChildProfileFragmentToEditProfilePasswordFragment(actionId=");
         builder.append(this.getActionId());
         builder.append("){childUserId=");
         builder.append(this.getChildUserId());
         // Lists both arguments after the action id, in the same order as the hash.
         builder.append(", isEditProfile=");
         builder.append(this.getIsEditProfile());
         builder.append("}");
         return builder.toString();
      }
   }
}
