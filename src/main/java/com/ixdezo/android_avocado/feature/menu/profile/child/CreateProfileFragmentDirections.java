/*
 * Builds the two navigation actions that leave the profile creation screen, each carrying one
 * RegistrationData. A caller gets an action from a static factory, which rejects null data. The
 * navigation component then reads getActionId for the target and getArguments for a new Bundle
 * holding that data. ToCreateNewPasswordAction and ToCreateMainPasswordAction share their code and
 * differ only in the resource id they return and in their toString label. Their equals and
 * hashCode combine the stored data with that id.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ixdezo.android.domain.model.login.RegistrationData;
import com.ixdezo.android_avocado.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation actions from the profile creation screen. Both store an RegistrationData under the key
 * "childUser", and the destination must read that same key.
 */
public abstract class CreateProfileFragmentDirections {

    /**
     * Returns the action that targets R.id.toCreateNewPasswordFragment; a null argument makes the
     * constructor throw IllegalArgumentException.
     */
    public static ToCreateNewPasswordAction createNewPasswordAction(RegistrationData updateUserData) {
        return new ToCreateNewPasswordAction(updateUserData);
    }

    /**
     * Same contract as createNewPasswordAction, but the action targets
     * R.id.toCreateMainPasswordFragment.
     */
    public static ToCreateMainPasswordAction createMainPasswordAction(RegistrationData updateUserData) {
        return new ToCreateMainPasswordAction(updateUserData);
    }

    public static class ToCreateNewPasswordAction implements NavDirections {

        /**
         * Raw map whose only entry is "childUser"; the constructor guarantees that the entry
         * exists and is non-null.
         */
        private final HashMap arguments;

        private ToCreateNewPasswordAction(RegistrationData updateUserData) {
            this.arguments = new HashMap();
            // Rejecting null here makes the failure show up where the action is created, not later
            // when the Bundle is built or read.
            if (updateUserData != null) {
                this.arguments.put("childUser", updateUserData);
                return;
            } else {
                throw new IllegalArgumentException(
                        "Argument \"childUser\" is marked as non-null but was passed a null value.");
            }
        }


        /**
         * Casts the stored entry back; it is never null for an instance built by a factory.
         */
        public RegistrationData getChildUser() {
            return (RegistrationData) this.arguments.get("childUser");
        }

        @Override
        public int getActionId() {
            return R.id.toCreateNewPasswordFragment;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on every call, so changing a returned Bundle leaves the action
            // untouched.
            Bundle bundle = new Bundle();
            // Always true after construction; the check would only matter for an empty map.
            if (this.arguments.containsKey("childUser")) {
                RegistrationData updateUserData = (RegistrationData) this.arguments.get("childUser");
                // Parcelable is preferred. Serializable is used only when RegistrationData is not
                // Parcelable; if it is neither, UnsupportedOperationException is thrown.
                if (!Parcelable.class.isAssignableFrom(RegistrationData.class) && updateUserData != null) {
                    if (Serializable.class.isAssignableFrom(RegistrationData.class)) {
                        bundle.putSerializable("childUser", (Serializable) Serializable.class.cast(updateUserData));
                    } else {
                        throw new UnsupportedOperationException(
                                RegistrationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    // The branch is chosen by the class, not the instance, so for a given
                    // RegistrationData type every call goes the same way; here the value is stored
                    // as a Parcelable.
                    bundle.putParcelable("childUser", (Parcelable) Parcelable.class.cast(updateUserData));
                }
            }
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToCreateNewPasswordAction actionCreateProfileFragmentToCreateNewPasswordFragment = (ToCreateNewPasswordAction) obj;
            // Compares key presence first, then the data by equals, with null on both sides
            // counting as equal, then the action ids.
            if (this.arguments.containsKey("childUser") != actionCreateProfileFragmentToCreateNewPasswordFragment.arguments.containsKey("childUser")) {
                return false;
            }
            if (getChildUser() != null ? !getChildUser().equals(actionCreateProfileFragmentToCreateNewPasswordFragment.getChildUser()) : actionCreateProfileFragmentToCreateNewPasswordFragment.getChildUser() != null) {
                return false;
            }
            if (getActionId() != actionCreateProfileFragmentToCreateNewPasswordFragment.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the data hash h and the id i as (h + 31) * 31 + i, with int wrap-around.
            // For h = 1 and i = 10 that gives 32 * 31 + 10 = 1002. Equal data and ids give equal
            // hashes, which matches equals.
            return ((getChildUser() != null ? getChildUser().hashCode() : 0) + 31) * 31 + getActionId();
        }

        @Override
        public String toString() {
            // Prints the id as a raw int and the data through its own toString.
            return "ActionCreateProfileFragmentToCreateNewPasswordFragment(actionId=" + getActionId() + "){"
                    + "childUser="
                    + getChildUser()
                    + "}";
        }
    }

    /**
     * Mirrors ToCreateNewPasswordAction field for field; only getActionId and the toString label
     * differ.
     */
    public static class ToCreateMainPasswordAction implements NavDirections {

        private final HashMap arguments;

        private ToCreateMainPasswordAction(RegistrationData updateUserData) {
            this.arguments = new HashMap();
            if (updateUserData != null) {
                this.arguments.put("childUser", updateUserData);
                return;
            } else {
                throw new IllegalArgumentException(
                        "Argument \"childUser\" is marked as non-null but was passed a null value.");
            }
        }


        public RegistrationData getChildUser() {
            return (RegistrationData) this.arguments.get("childUser");
        }

        @Override
        public int getActionId() {
            // The only behavioral difference from ToCreateNewPasswordAction: navigation goes to
            // R.id.toCreateMainPasswordFragment.
            return R.id.toCreateMainPasswordFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("childUser")) {
                RegistrationData updateUserData = (RegistrationData) this.arguments.get("childUser");
                // Because the test reads RegistrationData.class, changing that type's interfaces
                // switches the storage path of both actions at once.
                if (!Parcelable.class.isAssignableFrom(RegistrationData.class) && updateUserData != null) {
                    if (Serializable.class.isAssignableFrom(RegistrationData.class)) {
                        bundle.putSerializable("childUser", (Serializable) Serializable.class.cast(updateUserData));
                    } else {
                        throw new UnsupportedOperationException(
                                RegistrationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    bundle.putParcelable("childUser", (Parcelable) Parcelable.class.cast(updateUserData));
                }
            }
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            // The getClass check above means a ToCreateNewPasswordAction never equals this action,
            // even when it holds the same data.
            ToCreateMainPasswordAction actionCreateProfileFragmentToCreateMainPasswordFragment = (ToCreateMainPasswordAction) obj;
            if (this.arguments.containsKey("childUser") != actionCreateProfileFragmentToCreateMainPasswordFragment.arguments.containsKey("childUser")) {
                return false;
            }
            if (getChildUser() != null ? !getChildUser().equals(actionCreateProfileFragmentToCreateMainPasswordFragment.getChildUser()) : actionCreateProfileFragmentToCreateMainPasswordFragment.getChildUser() != null) {
                return false;
            }
            if (getActionId() != actionCreateProfileFragmentToCreateMainPasswordFragment.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same formula as the other action; since the ids differ, actions built from
            // the same data usually hash differently too.
            return ((getChildUser() != null ? getChildUser().hashCode() : 0) + 31) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ActionCreateProfileFragmentToCreateMainPasswordFragment(actionId=" + getActionId() + "){"
                    + "childUser="
                    + getChildUser()
                    + "}";
        }
    }
}
