/*
 * Builds the single direction out of the profile management screen. toChildProfile wraps a
 * required ChildData in a ToChildProfileAction. That action keeps the child in a raw HashMap under
 * childUser and rejects null when it is built. It writes the child to a Bundle in getArguments and
 * bases equality and hashing on the child and the action id.
 */
package com.ixdezo.android_avocado.feature.menu.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData;

import java.io.Serializable;
import java.util.HashMap;
import com.ixdezo.android_avocado.R;

/**
 * Abstract and made only of static members, so it is never instantiated directly.
 */
public abstract class ProfileManagementFragmentDirections {

    /**
     * Passing null throws IllegalArgumentException from the private constructor.
     */
    public static ToChildProfileAction toChildProfile(ChildData childUser) {
        return new ToChildProfileAction(childUser);
    }

    public static class ToChildProfileAction implements NavDirections {
        private final HashMap arguments;

        /**
         * The map is allocated first; the null check then stops a null child from ever being
         * stored.
         */
        private ToChildProfileAction(ChildData childUser) {
            this.arguments = new HashMap();
            if (childUser == null) {
                throw new IllegalArgumentException("Argument \"childUser\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("childUser", childUser);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // The write is chosen by ChildData's declared interfaces: Parcelable wins over
            // Serializable, and a type with neither throws UnsupportedOperationException.
            Bundle result = new Bundle();
            if (this.arguments.containsKey("childUser")) {
                ChildData childUser = (ChildData) this.arguments.get("childUser");
                if (Parcelable.class.isAssignableFrom(ChildData.class) || childUser == null) {
                    result.putParcelable("childUser", (Parcelable) Parcelable.class.cast(childUser));
                } else if (Serializable.class.isAssignableFrom(ChildData.class)) {
                    result.putSerializable("childUser", (Serializable) Serializable.class.cast(childUser));
                } else {
                    throw new UnsupportedOperationException(ChildData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return result;
        }

        public ChildData getChildUser() {
            return (ChildData) this.arguments.get("childUser");
        }

        @Override
        public int getActionId() {
            return R.id.action_toChildProfile;
        }

        @Override
        public boolean equals(Object object) {
            // Instances are equal when they share the class, agree on whether childUser is
            // present, hold equal children (or both null) and have the same action id.
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToChildProfileAction that = (ToChildProfileAction) object;
            if (this.arguments.containsKey("childUser") != that.arguments.containsKey("childUser")) {
                return false;
            }
            if (getChildUser() != null) {
                if (!getChildUser().equals(that.getChildUser())) {
                    return false;
                }
            } else if (that.getChildUser() != null) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Gives (31 + h) * 31 + a for child hash h and action id a. For example h = 4 and a =
            // 9 give 35 * 31 + 9 = 1094.
            return (((1 * 31) + (getChildUser() != null ? getChildUser().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // Shows the source-to-target label, the action id and the child.
            return "ActionProfileManagementFragmentToChildProfileFragment(actionId=" + getActionId() + "){childUser=" + getChildUser() + "}";
        }
    }
}
