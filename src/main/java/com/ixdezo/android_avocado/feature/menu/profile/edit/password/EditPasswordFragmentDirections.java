/*
 * Builds the navigation action from the edit-password screen to password restore, carrying a
 * required login name. The static factory calls the private constructor, which stores the name in
 * a map. getArguments copies the name into a Bundle. equals, hashCode and toString work from the
 * name together with the action id.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.password;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixdezo.android_avocado.R;

import java.util.HashMap;

public abstract class EditPasswordFragmentDirections {
    public static ActionEditPasswordFragmentToPasswordRestoreFragment actionEditPasswordFragmentToPasswordRestoreFragment(String loginName) {
        return new ActionEditPasswordFragmentToPasswordRestoreFragment(loginName);
    }

    public static class ActionEditPasswordFragmentToPasswordRestoreFragment implements NavDirections {
        /**
         * Raw map keyed by argument name. Because the constructor either stores loginName or
         * throws, every instance holds that key.
         */
        private final HashMap arguments;

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Only keys present in the map are copied. Given the constructor's null check,
            // loginName is always written here.
            if (this.arguments.containsKey("loginName")) {
                bundle.putString("loginName", (String) this.arguments.get("loginName"));
            }
            return bundle;
        }

        public String getLoginName() {
            return (String) this.arguments.get("loginName");
        }

        @Override
        public int getActionId() {
            return R.id.action_editPasswordFragment_to_passwordRestoreFragment;
        }

        private ActionEditPasswordFragmentToPasswordRestoreFragment(String loginName) {
            this.arguments = new HashMap();
            // A null login name throws IllegalArgumentException, so no action exists without a
            // non-null name.
            if (loginName != null) {
                this.arguments.put("loginName", loginName);
                return;
            }
            throw new IllegalArgumentException("Argument \"loginName\" is marked as non-null but was passed a null value.");
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other != null && getClass() == other.getClass()) {
                ActionEditPasswordFragmentToPasswordRestoreFragment that = (ActionEditPasswordFragmentToPasswordRestoreFragment) other;
                // Key presence must match before the names are compared. Two actions built with
                // the name "a" are equal, since they also share the fixed action id.
                if (this.arguments.containsKey("loginName") != that.arguments.containsKey("loginName")) {
                    return false;
                }
                if (getLoginName() != null) {
                    if (!getLoginName().equals(that.getLoginName())) {
                        return false;
                    }
                } else if (that.getLoginName() != null) {
                    return false;
                }
                return getActionId() == that.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For a name whose hash is 5, this gives (5 + 31) * 31 + actionId = 1116 + actionId.
            // Equal actions share the name and action id, so they get equal codes.
            return ((getLoginName() != null ? getLoginName().hashCode() : 0) + 31) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ActionEditPasswordFragmentToPasswordRestoreFragment(actionId=" + getActionId() + "){loginName=" + getLoginName() + "}";
        }
    }
}
