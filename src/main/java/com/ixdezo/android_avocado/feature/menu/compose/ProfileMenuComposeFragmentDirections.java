/*
 * Builds the navigation actions that lead out of the profile menu screen. Two static factories
 * return ActionOnlyNavDirections with no arguments, each bound to one resource action id. The
 * other two wrap a required ChildData in an action class. That class stores the child in a map
 * under "childUser", writes it into a new Bundle on getArguments, and defines equality over the
 * child and the action id. The adult and kids action classes are identical apart from their action
 * id and their toString label.
 */
package com.ixdezo.android_avocado.feature.menu.compose;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData;

import java.io.Serializable;
import java.util.HashMap;

public abstract class ProfileMenuComposeFragmentDirections {

    /**
     * Carries no arguments, so its Bundle is empty.
     */
    public static NavDirections toProfileMenuAction() {
        return new ActionOnlyNavDirections(R.id.actionMenuFragmentToProfileMenuFragment);
    }

    public static NavDirections actionMenuFragmentToProfileFragment() {
        return new ActionOnlyNavDirections(R.id.action_menuFragment_to_profileFragment);
    }

    /**
     * Throws IllegalArgumentException from the constructor when childUser is null.
     */
    public static ToEditAdultProfileFragmentAction toEditAdultProfileFragment(
            ChildData childUser
    ) {
        return new ToEditAdultProfileFragmentAction(childUser);
    }

    public static ToEditKidsProfileFragmentAction toEditKidsProfileFragment(
            ChildData childUser
    ) {
        return new ToEditKidsProfileFragmentAction(childUser);
    }

    public static class ToEditAdultProfileFragmentAction implements NavDirections {
        /**
         * Raw map keyed by argument name; the only constructor always stores "childUser", so the
         * containsKey checks below hold for every instance built here.
         */
        private final HashMap arguments = new HashMap();

        private ToEditAdultProfileFragmentAction(ChildData childUser) {
            // The null check runs before the put, so the stored child is never null.
            if (childUser == null) {
                throw new IllegalArgumentException(
                        "Argument \"childUser\" is marked as non-null but was passed a null value."
                );
            } else {
                this.arguments.put("childUser", childUser);
            }
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call from the map, which stays the source of truth.
            Bundle bundle = new Bundle();

            if (this.arguments.containsKey("childUser")) {
                ChildData childUser = (ChildData) this.arguments.get("childUser");
                // isAssignableFrom tests the declared class, not the instance, so if ChildData
                // implements Parcelable the child is always stored with putParcelable.
                if (Parcelable.class.isAssignableFrom(ChildData.class) || childUser == null) {
                    bundle.putParcelable(
                            "childUser",
                            (Parcelable) Parcelable.class.cast(childUser)
                    );
                } else {

                    // Fallback when ChildData is not Parcelable: it must be Serializable, or the
                    // call throws UnsupportedOperationException.
                    if (!Serializable.class.isAssignableFrom(ChildData.class)) {
                        throw new UnsupportedOperationException(
                                ChildData.class.getName() + " must implement Parcelable or Serializable or must be an Enum."
                        );
                    }

                    bundle.putSerializable(
                            "childUser",
                            (Serializable) Serializable.class.cast(childUser)
                    );
                }
            }

            return bundle;
        }

        @Override
        public int getActionId() {
            // This resource id takes part in equals and hashCode as well as in navigation.
            return R.id.actionMenuFragmentToEditAdultProfileFragment;
        }

        public ChildData getChildUser() {
            // Reads straight from the map, so no Bundle is built.
            return (ChildData) this.arguments.get("childUser");
        }

        @Override
        public boolean equals(Object object) {
            boolean equalsEqual;

            if (this == object) {
                equalsEqual = true;
                return equalsEqual;
            } else {

                // The exact class must match, so an adult action never equals a kids action, even
                // with the same child and action id.
                if (object != null && this.getClass() == object.getClass()) {
                    ToEditAdultProfileFragmentAction that = (ToEditAdultProfileFragmentAction) object;
                    if (this.arguments.containsKey("childUser") != that.arguments.containsKey("childUser")) {
                        return false;
                    } else if (this.getChildUser() != null ? !this.getChildUser().equals(that.getChildUser()) : that.getChildUser() != null) {
                        return false;
                    } else if (this.getActionId() == that.getActionId()) {
                        return true;
                    } else {
                        return false;
                    }
                }
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Standard 31-multiplier hash; for example, a child hash of 5 and an action id of 7
            // give (31*1+5)*31+7 = 1123, and a null child counts as 0.
            result = 31 * result + (this.getChildUser() != null ? this.getChildUser().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id and the child, for example in logs; the label names the
            // menu-to-edit-adult action.
            return (
                    "ActionMenuFragmentToEditAdultProfileFragment(actionId=" +
                            this.getActionId() +
                            "){childUser=" +
                            this.getChildUser() +
                            "}"
            );
        }
    }

    /**
     * Same structure and rules as ToEditAdultProfileFragmentAction; only the action id and the
     * toString label differ.
     */
    public static class ToEditKidsProfileFragmentAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToEditKidsProfileFragmentAction(ChildData childUser) {
            // Rejects null before storing, so getChildUser never returns null for an instance
            // built here.
            if (childUser == null) {
                throw new IllegalArgumentException(
                        "Argument \"childUser\" is marked as non-null but was passed a null value."
                );
            } else {
                this.arguments.put("childUser", childUser);
            }
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("childUser")) {
                ChildData childUser = (ChildData) this.arguments.get("childUser");
                // As in the adult action, the Parcelable test looks at the declared class, and the
                // Serializable check below is the fallback.
                if (Parcelable.class.isAssignableFrom(ChildData.class) || childUser == null) {
                    bundle.putParcelable(
                            "childUser",
                            (Parcelable) Parcelable.class.cast(childUser)
                    );
                } else {
                    if (!Serializable.class.isAssignableFrom(ChildData.class)) {
                        throw new UnsupportedOperationException(
                                ChildData.class.getName() + " must implement Parcelable or Serializable or must be an Enum."
                        );
                    }

                    bundle.putSerializable(
                            "childUser",
                            (Serializable) Serializable.class.cast(childUser)
                    );
                }
            }

            return bundle;
        }

        @Override
        public int getActionId() {
            // Kids-profile action id, also used in equals and hashCode.
            return R.id.actionMenuFragmentToEditKidsProfileFragment;
        }

        public ChildData getChildUser() {
            return (ChildData) this.arguments.get("childUser");
        }

        @Override
        public boolean equals(Object object) {
            boolean equalsEqual;
            if (this == object) {
                equalsEqual = true;
                return equalsEqual;
            } else {
                // The exact class must match, so this never equals an adult action.
                if (object != null && this.getClass() == object.getClass()) {
                    ToEditKidsProfileFragmentAction that = (ToEditKidsProfileFragmentAction) object;
                    if (this.arguments.containsKey("childUser") != that.arguments.containsKey("childUser")) {
                        return false;
                    } else if (this.getChildUser() != null ? !this.getChildUser().equals(that.getChildUser()) : that.getChildUser() != null) {
                        return false;
                    } else if (this.getActionId() == that.getActionId()) {
                        return true;
                    } else {
                        return false;
                    }
                }
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Same 31-multiplier scheme as the adult action, so equal objects hash alike.
            result = 31 * result + (this.getChildUser() != null ? this.getChildUser().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return (
                    "ActionMenuFragmentToEditKidsProfileFragment(actionId=" +
                            this.getActionId() +
                            "){childUser=" +
                            this.getChildUser() +
                            "}"
            );
        }
    }
}
