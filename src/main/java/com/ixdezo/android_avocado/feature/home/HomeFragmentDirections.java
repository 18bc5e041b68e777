/*
 * Builds the navigation action from the home screen to the content-area list screen, carrying a
 * required ContentAreaData array. The constructor rejects null and stores the array in a HashMap.
 * getArguments puts the array into a Bundle as a parcelable array, and getActionId returns the
 * fixed resource id for this action.
 */
package com.ixdezo.android_avocado.feature.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData;

import java.util.Arrays;
import java.util.HashMap;

public abstract class HomeFragmentDirections {
    public static ActionHomeFragmentToCaListFragment actionHomeFragmentToCaListFragment(ContentAreaData[] listContentAreas) {
        return new ActionHomeFragmentToCaListFragment(listContentAreas);
    }

    public static class ActionHomeFragmentToCaListFragment implements NavDirections {
        private final HashMap arguments;

        public ContentAreaData[] getListContentAreas() {
            return (ContentAreaData[]) this.arguments.get("listContentAreas");
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_homeFragment_to_caListFragment;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always stores this key, so every Bundle built here carries the
            // array.
            if (this.arguments.containsKey("listContentAreas")) {
                __result.putParcelableArray("listContentAreas", (ContentAreaData[]) this.arguments.get("listContentAreas"));
            }
            return __result;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && getClass() == object.getClass()) {
                ActionHomeFragmentToCaListFragment that = (ActionHomeFragmentToCaListFragment) object;
                if (this.arguments.containsKey("listContentAreas") != that.arguments.containsKey("listContentAreas")) {
                    return false;
                }
                if (getListContentAreas() != null) {
                    // Arrays are compared by reference through Object.equals, so two actions that
                    // hold equal but distinct arrays are not equal.
                    if (!getListContentAreas().equals(that.getListContentAreas())) {
                        return false;
                    }
                } else if (that.getListContentAreas() != null) {
                    return false;
                }
                if (getActionId() != that.getActionId()) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Hashes the array contents with Arrays.hashCode, then mixes in the action id. For an
            // empty array Arrays.hashCode gives 1, so the result is (31 + 1) * 31 + actionId,
            // which is 992 + actionId.
            int __result = Arrays.hashCode(getListContentAreas());
            int result = (1 * 31) + __result;
            return (result * 31) + getActionId();
        }

        public String toString() {
            // Concatenates the array reference itself, so the printed value shows the array's
            // identity form rather than its elements.
            return "ActionHomeFragmentToCaListFragment(actionId=" + getActionId() + "){listContentAreas=" + getListContentAreas() + "}";
        }

        private ActionHomeFragmentToCaListFragment(ContentAreaData[] listContentAreas) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // A null argument fails at once with IllegalArgumentException, so getListContentAreas
            // never returns null for a built action.
            if (listContentAreas == null) {
                throw new IllegalArgumentException("Argument \"listContentAreas\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("listContentAreas", listContentAreas);
        }
    }
}
