/*
 * Describes the navigation action from CreateNewPasswordFragment to CreateMainPasswordFragment as
 * a NavDirections object. The navigation controller asks it for the action id from R and for a
 * Bundle built from its argument map. It writes childUser under the same key that
 * CreateNewPasswordFragmentArgs.fromBundle reads on the destination side. equals and hashCode
 * cover both the argument and the action id.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android.domain.model.login.RegistrationData;

import java.io.Serializable;
import java.util.HashMap;

public class CreateNewPasswordFragmentDirections {
    public static class ActionCreateNewPasswordFragmentToCreateMainPasswordFragment implements
                                                                                    NavDirections {
        /**
         * Argument map keyed by name; getChildUser, getArguments, equals and hashCode all read it.
         */
        private HashMap arguments = new HashMap();

        public RegistrationData getChildUser() {
            return (RegistrationData) arguments.get("childUser");
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Writes childUser only when the map holds the key; with no entry the returned Bundle
            // is empty.
            if (arguments.containsKey("childUser")) {
                RegistrationData childUser = (RegistrationData) arguments.get("childUser");
                // A null value also takes the putParcelable branch, because
                // Parcelable.class.cast(null) returns null. A non-null value is stored as
                // Parcelable when RegistrationData implements it, otherwise as Serializable,
                // otherwise the call throws UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(RegistrationData.class) || childUser == null) {
                    __result.putParcelable("childUser", Parcelable.class.cast(childUser));
                } else if (Serializable.class.isAssignableFrom(RegistrationData.class)) {
                    __result.putSerializable("childUser", Serializable.class.cast(childUser));
                } else {
                    throw new UnsupportedOperationException(RegistrationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            // Resource id of this action in the navigation graph; equals and hashCode also use it.
            return R.id.action_createNewPasswordFragment_to_createMainPasswordFragment;
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCreateNewPasswordFragmentToCreateMainPasswordFragment that = (ActionCreateNewPasswordFragmentToCreateMainPasswordFragment) object;
            // Two actions differ if only one holds a childUser entry, even when the other's value
            // is null.
            if (arguments.containsKey("childUser") != that.arguments.containsKey("childUser")) {
                return false;
            }
            if (getChildUser() != null ? !getChildUser().equals(that.getChildUser()) : that.getChildUser() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getChildUser() != null ? getChildUser().hashCode() : 0);
            // Folds the action id in after childUser. With a null childUser and action id A, the
            // result is 31 * (31 * 1 + 0) + A = 961 + A.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionCreateNewPasswordFragmentToCreateMainPasswordFragment(actionId=" + getActionId() + "){" +
                    "childUser=" + getChildUser() +
                    "}";
        }
    }
}
