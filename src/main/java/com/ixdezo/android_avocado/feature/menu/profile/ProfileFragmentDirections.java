/*
 * Builds the navigation directions that lead out of the profile screen. Static factories return
 * either argument-less ActionOnlyNavDirections or small action objects that keep their arguments
 * in a raw HashMap keyed by argument name. Each action object rejects null for required arguments
 * at construction and turns its map into a Bundle in getArguments. equals, hashCode and toString
 * are defined over the stored arguments plus the action id. Every action constructor is private,
 * so callers get instances only through these factories.
 */
package com.ixdezo.android_avocado.feature.menu.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData;

import java.io.Serializable;
import java.util.HashMap;
import com.ixdezo.android_avocado.R;

/**
 * Abstract, so it cannot be created directly; every member is static.
 */
public abstract class ProfileFragmentDirections {

    /**
     * Uses the destination id of the management screen and passes no arguments.
     */
    public static NavDirections actionProfileFragmentToProfileManagementFragment() {
        return new ActionOnlyNavDirections(com.ixdezo.android_avocado.R.id.profileManagementFragment);
    }

    public static NavDirections toChildSettings() {
        // Argument-less direction built from a fixed numeric id.
        return new ActionOnlyNavDirections(2131362016);
    }

    /**
     * Passing null throws IllegalArgumentException from the action's constructor.
     */
    public static ToEditChildPersonalInfoAction toEditChildPersonalInfo(ChildData childUser) {
        return new ToEditChildPersonalInfoAction(childUser);
    }

    public static ToEditKidsProfileAction toEditKidsProfile(ChildData childUser) {
        return new ToEditKidsProfileAction(childUser);
    }

    /**
     * Leaves isEditProfile unset; setEditProfile can be chained on the result.
     */
    public static ToEditProfilePasswordAction toEditProfilePassword(String childUserId) {
        return new ToEditProfilePasswordAction(childUserId);
    }

    public static NavDirections toProfileSettings() {
        return new ActionOnlyNavDirections(2131362020);
    }

    /**
     * Carries one required ChildData under the key childUser. The map is a raw HashMap, so every
     * read casts back to ChildData.
     */
    public static class ToEditChildPersonalInfoAction implements NavDirections {
        private final HashMap arguments;

        /**
         * The map is created before the null check, and a null childUser never gets stored.
         */
        private ToEditChildPersonalInfoAction(ChildData childUser) {
            this.arguments = new HashMap();
            if (childUser == null) {
                throw new IllegalArgumentException("Argument \"childUser\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("childUser", childUser);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // Picks the Bundle write by the declared type ChildData, not by the runtime object. It
            // uses putParcelable if ChildData implements Parcelable, otherwise putSerializable if
            // it is Serializable, and otherwise throws UnsupportedOperationException. A null value
            // would take the parcelable branch, but the constructor already rules null out.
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
            // Non-null for every instance created through the factory.
            return (ChildData) this.arguments.get("childUser");
        }

        @Override
        public int getActionId() {
            // Fixed per class, so two instances holding equal children are equal.
            return R.id.action_toEditChildPersonalInfo;
        }

        @Override
        public boolean equals(Object object) {
            // Instances are equal when they have the same class, agree on whether childUser is
            // present, hold children equal under ChildData.equals (or both null), and have the
            // same action id.
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToEditChildPersonalInfoAction that = (ToEditChildPersonalInfoAction) object;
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
            // Computed as (31 + h) * 31 + a, where h is the child's hash (0 when null) and a is
            // the action id. For example h = 2 and a = 5 give 33 * 31 + 5 = 1028. The int
            // arithmetic wraps on overflow.
            return (((1 * 31) + (getChildUser() != null ? getChildUser().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // The label names the source and target fragments, followed by the id and the child's
            // own toString.
            return "ActionProfileFragmentToEditChildPersonalInfoFragment(actionId=" + getActionId() + "){childUser=" + getChildUser() + "}";
        }
    }

    /**
     * Same shape as the personal-info action but bound to action_toEditKidsProfile. Because equals
     * compares classes first, it never equals a personal-info action holding the same child.
     */
    public static class ToEditKidsProfileAction implements NavDirections {
        private final HashMap arguments;

        private ToEditKidsProfileAction(ChildData childUser) {
            this.arguments = new HashMap();
            if (childUser == null) {
                throw new IllegalArgumentException("Argument \"childUser\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("childUser", childUser);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            // Uses the same type-based choice as the personal-info action: parcelable first, then
            // serializable, otherwise an UnsupportedOperationException.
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
            return R.id.action_toEditKidsProfile;
        }

        @Override
        public boolean equals(Object object) {
            // Identity shortcut first, then class, childUser presence, childUser equality and
            // action id, in that order.
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToEditKidsProfileAction that = (ToEditKidsProfileAction) object;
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
            // Same formula as the personal-info action, so equal children give hashes that differ
            // only by the action id.
            return (((1 * 31) + (getChildUser() != null ? getChildUser().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionProfileFragmentToEditKidsProfileFragment(actionId=" + getActionId() + "){childUser=" + getChildUser() + "}";
        }
    }

    /**
     * Carries a required String childUserId and an optional boolean isEditProfile. The flag is
     * stored in the map only after setEditProfile is called.
     */
    public static class ToEditProfilePasswordAction implements NavDirections {
        private final HashMap arguments;

        private ToEditProfilePasswordAction(String childUserId) {
            this.arguments = new HashMap();
            // Rejected here, so every instance built through the factory has a non-null
            // childUserId.
            if (childUserId == null) {
                throw new IllegalArgumentException("Argument \"childUserId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("childUserId", childUserId);
        }

        @SuppressWarnings("unchecked")
        public ToEditProfilePasswordAction setEditProfile(boolean isEditProfile) {
            // Returns this so the call can be chained, e.g.
            // toEditProfilePassword(id).setEditProfile(false). A second call overwrites the stored
            // value.
            this.arguments.put("isEditProfile", Boolean.valueOf(isEditProfile));
            return this;
        }

        // isEditProfile defaults to true when it was never set.
        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("childUserId")) {
                // A factory-built instance always takes this branch, because the constructor
                // stores the id.
                result.putString("childUserId", (String) this.arguments.get("childUserId"));
            }
            if (this.arguments.containsKey("isEditProfile")) {
                result.putBoolean("isEditProfile", ((Boolean) this.arguments.get("isEditProfile")).booleanValue());
            } else {
                result.putBoolean("isEditProfile", true);
            }
            return result;
        }

        public String getChildUserId() {
            return (String) this.arguments.get("childUserId");
        }

        public boolean isEditProfile() {
            // Unboxes the Boolean that setEditProfile stored.
            return ((Boolean) this.arguments.get("isEditProfile")).booleanValue();
        }

        @Override
        public int getActionId() {
            return R.id.action_toEditProfilePassword;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToEditProfilePasswordAction that = (ToEditProfilePasswordAction) object;
            if (this.arguments.containsKey("childUserId") != that.arguments.containsKey("childUserId")) {
                return false;
            }
            if (getChildUserId() != null) {
                if (!getChildUserId().equals(that.getChildUserId())) {
                    return false;
                }
            } else if (that.getChildUserId() != null) {
                return false;
            }
            // An unset flag and an explicit true are unequal here, even though both are written to
            // the Bundle as true.
            if (this.arguments.containsKey("isEditProfile") != that.arguments.containsKey("isEditProfile")) {
                return false;
            }
            if (isEditProfile() != that.isEditProfile()) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines childUserId's hash h, the flag f as 1 or 0, and the action id a as ((31 +
            // h) * 31 + f) * 31 + a. For example h = 3, f = 1 and a = 7 give (34 * 31 + 1) * 31 +
            // 7 = 1055 * 31 + 7 = 32712.
            return (((((1 * 31) + (getChildUserId() != null ? getChildUserId().hashCode() : 0)) * 31) + (isEditProfile() ? 1 : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            // Includes both arguments and the action id after the source-to-target label.
            return "ActionProfileFragmentToEditProfilePasswordFragment(actionId=" + getActionId() + "){childUserId=" + getChildUserId() + ", isEditProfile=" + isEditProfile() + "}";
        }
    }
}
