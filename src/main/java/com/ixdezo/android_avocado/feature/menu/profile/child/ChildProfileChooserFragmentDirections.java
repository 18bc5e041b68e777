/*
 * Describes one navigation action, from the child profile chooser to the home screen, as a
 * NavDirections object that a navigation controller reads for its action id and optional
 * arguments. The arguments live in an untyped map. getArguments turns that map into a Bundle with
 * fixed defaults, and the getters, equals, hashCode and toString all read the same map, so two
 * actions holding matching values compare equal.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.kyivstar.tv.mobile.R;

import java.util.HashMap;

public class ChildProfileChooserFragmentDirections
{
    public static class ActionChildProfileChooserFragmentToHomeFragment implements NavDirections {
        /**
         * Keys are the argument names "profileNickName" and "navigateToDownloads". A missing key
         * means the argument was never set, and equals treats that as different from a set key
         * even when the value read back is the same.
         */
        private HashMap arguments = new HashMap();

        @Override
        public int getActionId() {
            return R.id.action_childProfileChooserFragment_to_homeFragment;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Each call builds a new Bundle and writes both keys every time, so a receiver sees
            // null for a missing nickname and false for a missing download flag.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("profileNickName")) {
                String profileNickName = (String) arguments.get("profileNickName");
                __outBundle.putString("profileNickName", profileNickName);
            } else {
                __outBundle.putString("profileNickName", null);
            }
            if (arguments.containsKey("navigateToDownloads")) {
                boolean navigateToDownloads = (boolean) arguments.get("navigateToDownloads");
                __outBundle.putBoolean("navigateToDownloads", navigateToDownloads);
            } else {
                __outBundle.putBoolean("navigateToDownloads", false);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        public String getProfileNickName() {
            // Returns null both when the key is absent and when null was stored; only the map
            // itself tells those two cases apart.
            return (String) arguments.get("profileNickName");
        }

        @SuppressWarnings("unchecked")
        public boolean getNavigateToDownloads() {
            return arguments.containsKey("navigateToDownloads") ? (boolean) arguments.get("navigateToDownloads") : false;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionChildProfileChooserFragmentToHomeFragment that = (ActionChildProfileChooserFragmentToHomeFragment) object;
            // Presence is compared before value, so an absent nickname and an explicit null
            // nickname make the two actions unequal.
            if (arguments.containsKey("profileNickName") != that.arguments.containsKey("profileNickName")) {
                return false;
            }
            if (getProfileNickName() != null ? !getProfileNickName().equals(that.getProfileNickName()) : that.getProfileNickName() != null) {
                return false;
            }
            if (arguments.containsKey("navigateToDownloads") != that.arguments.containsKey("navigateToDownloads")) {
                return false;
            }
            if (getNavigateToDownloads() != that.getNavigateToDownloads()) {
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
            result = 31 * result + (getProfileNickName() != null ? getProfileNickName().hashCode() : 0);
            result = 31 * result + (getNavigateToDownloads() ? 1 : 0);
            // Example: with no nickname and the flag false, result goes from 1 to 31 to 961, then
            // ends as 29791 plus the action id.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionChildProfileChooserFragmentToHomeFragment(actionId=" + getActionId() + "){"
                    + "profileNickName=" + getProfileNickName()
                    + ", navigateToDownloads=" + getNavigateToDownloads()
                    + "}";
        }
    }
}
