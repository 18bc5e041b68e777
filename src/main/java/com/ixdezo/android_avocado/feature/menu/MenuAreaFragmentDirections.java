/*
 * Builds navigation actions that leave the menu screen: one to a vendor dialog and two to
 * profile-editing screens. Each static factory creates a NavDirections object that holds its
 * arguments in a private HashMap keyed by argument name. getArguments copies those arguments into
 * a Bundle, and getActionId returns a fixed resource id. Each constructor rejects a null ChildData
 * or VendorPromoCodeDevice, so the map always holds every key once construction succeeds. Equality
 * and hashing combine the argument values with the action id.
 */
package com.ixdezo.android_avocado.feature.menu;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData;
import com.ixdezo.android_avocado.service.vendors.model.VendorPromoCodeDevice;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings({"Unused"})
public class MenuAreaFragmentDirections {
    @NonNull
    public static ActionMenuFragmentToVendorDialog toVendorDialog(boolean isUserAuthorize, @NonNull VendorPromoCodeDevice vendorDevice) {
        return new ActionMenuFragmentToVendorDialog(isUserAuthorize, vendorDevice);
    }

    @NonNull
    public static ActionMenuFragmentToEditAdultProfileFragment toEditAdultProfileFragment(@NonNull ChildData childUser) {
        return new ActionMenuFragmentToEditAdultProfileFragment(childUser);
    }

    @NonNull
    public static ActionMenuFragmentToEditKidsProfileFragment toEditKidsProfileFragment(@NonNull ChildData childUser) {
        return new ActionMenuFragmentToEditKidsProfileFragment(childUser);
    }

    // Immutable after construction, because the map is only filled in the private constructor and
    // is never exposed.
    public static class ActionMenuFragmentToVendorDialog implements NavDirections {
        @NonNull
        private final HashMap arguments = new HashMap();

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, so changing it does not affect this object or
            // later calls.
            Bundle __result = new Bundle();
            if (arguments.containsKey("isUserAuthorize")) {
                boolean isUserAuthorize = (boolean) arguments.get("isUserAuthorize");
                __result.putBoolean("isUserAuthorize", isUserAuthorize);
            }
            if (arguments.containsKey("vendorDevice")) {
                VendorPromoCodeDevice vendorDevice = (VendorPromoCodeDevice) arguments.get("vendorDevice");
                // Parcelable is checked first, and a null value also takes this branch. The
                // Serializable branch is the fallback, and a type that is neither fails here, when
                // getArguments is called, not when the action is constructed.
                if (Parcelable.class.isAssignableFrom(VendorPromoCodeDevice.class) || vendorDevice == null) {
                    __result.putParcelable("vendorDevice", (Parcelable) Parcelable.class.cast(vendorDevice));
                } else if (Serializable.class.isAssignableFrom(VendorPromoCodeDevice.class)) {
                    __result.putSerializable("vendorDevice", (Serializable) Serializable.class.cast(vendorDevice));
                } else {
                    throw new UnsupportedOperationException(VendorPromoCodeDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        private ActionMenuFragmentToVendorDialog(boolean isUserAuthorize, @NonNull VendorPromoCodeDevice vendorDevice) {
            // The boolean is autoboxed into the map before the null check, but a failed check
            // throws and the object is discarded anyway.
            this.arguments.put("isUserAuthorize", isUserAuthorize);
            if (vendorDevice == null) {
                throw new IllegalArgumentException("Argument \"vendorDevice\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("vendorDevice", vendorDevice);
        }

        @Override
        public int getActionId() {
            return R.id.action_menuFragment_to_vendorDialog;
        }

        public boolean getUserAuthorize() {
            // Unboxes the stored Boolean; the constructor always stores this key, so the cast
            // never meets null.
            return (boolean) arguments.get("isUserAuthorize");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public VendorPromoCodeDevice getVendorDevice() {
            return (VendorPromoCodeDevice) arguments.get("vendorDevice");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMenuFragmentToVendorDialog that = (ActionMenuFragmentToVendorDialog) object;
            // Presence of each key is compared before its value, although both keys are always
            // present for objects built by the constructor.
            if (arguments.containsKey("isUserAuthorize") != that.arguments.containsKey("isUserAuthorize")) {
                return false;
            }
            if (getUserAuthorize() != that.getUserAuthorize()) {
                return false;
            }
            if (arguments.containsKey("vendorDevice") != that.arguments.containsKey("vendorDevice")) {
                return false;
            }
            // Null-aware comparison; delegates to VendorPromoCodeDevice.equals when the value is
            // non-null.
            if (getVendorDevice() != null ? !getVendorDevice().equals(that.getVendorDevice()) : that.getVendorDevice() != null) {
                return false;
            }
            // The action id is a constant for this class, so this check never differs between two
            // instances of the same class.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: with isUserAuthorize true and a vendor hash h, the result is
            // 31*(31*(31*1+1)+h)+id, which is 31*(992+h)+id. With false, it is 31*(961+h)+id.
            result = 31 * result + (getUserAuthorize() ? 1 : 0);
            result = 31 * result + (getVendorDevice() != null ? getVendorDevice().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Uses the getters, so the text shows the values stored in the map.
            return "ActionMenuFragmentToVendorDialog(actionId=" + getActionId() + "){"
                + "isUserAuthorize=" + getUserAuthorize()
                + ", vendorDevice=" + getVendorDevice()
                + "}";
        }
    }

    // Same pattern as the vendor action, with a single non-null ChildData argument and its own
    // action id.
    public static class ActionMenuFragmentToEditAdultProfileFragment implements NavDirections {
        @NonNull
        private final HashMap arguments = new HashMap();

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("childUser")) {
                ChildData childUser = (ChildData) arguments.get("childUser");
                // Same serialization choice as above: Parcelable or null first, Serializable next,
                // otherwise an exception is thrown when the Bundle is built.
                if (Parcelable.class.isAssignableFrom(ChildData.class) || childUser == null) {
                    __result.putParcelable("childUser", (Parcelable) Parcelable.class.cast(childUser));
                } else if (Serializable.class.isAssignableFrom(ChildData.class)) {
                    __result.putSerializable("childUser", (Serializable) Serializable.class.cast(childUser));
                } else {
                    throw new UnsupportedOperationException(ChildData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        private ActionMenuFragmentToEditAdultProfileFragment(@NonNull ChildData childUser) {
            // Rejects null at construction so that getChildUser can honour its @NonNull contract.
            if (childUser == null) {
                throw new IllegalArgumentException("Argument \"childUser\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("childUser", childUser);
        }

        @Override
        public int getActionId() {
            return R.id.action_menuFragment_to_editAdultProfileFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ChildData getChildUser() {
            return (ChildData) arguments.get("childUser");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMenuFragmentToEditAdultProfileFragment that = (ActionMenuFragmentToEditAdultProfileFragment) object;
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
            // Example: for a child hash c, this gives 31*(31+c)+id.
            result = 31 * result + (getChildUser() != null ? getChildUser().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMenuFragmentToEditAdultProfileFragment(actionId=" + getActionId() + "){"
                + "childUser=" + getChildUser()
                + "}";
        }
    }

    // Identical in structure to the adult-profile action; only the class and the action id differ,
    // and equals compares classes, so an adult action and a kids action are never equal.
    public static class ActionMenuFragmentToEditKidsProfileFragment implements NavDirections {
        @NonNull
        private final HashMap arguments = new HashMap();

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("childUser")) {
                ChildData childUser = (ChildData) arguments.get("childUser");
                // Serialization choice matches the other actions.
                if (Parcelable.class.isAssignableFrom(ChildData.class) || childUser == null) {
                    __result.putParcelable("childUser", (Parcelable) Parcelable.class.cast(childUser));
                } else if (Serializable.class.isAssignableFrom(ChildData.class)) {
                    __result.putSerializable("childUser", (Serializable) Serializable.class.cast(childUser));
                } else {
                    throw new UnsupportedOperationException(ChildData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        private ActionMenuFragmentToEditKidsProfileFragment(@NonNull ChildData childUser) {
            // Null is refused, as in the adult-profile constructor.
            if (childUser == null) {
                throw new IllegalArgumentException("Argument \"childUser\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("childUser", childUser);
        }

        @Override
        public int getActionId() {
            return R.id.action_menuFragment_to_editKidsProfileFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ChildData getChildUser() {
            return (ChildData) arguments.get("childUser");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMenuFragmentToEditKidsProfileFragment that = (ActionMenuFragmentToEditKidsProfileFragment) object;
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
            // Gives the same formula as the adult action. With equal children the hashes differ
            // only through the two action ids.
            result = 31 * result + (getChildUser() != null ? getChildUser().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMenuFragmentToEditKidsProfileFragment(actionId=" + getActionId() + "){"
                + "childUser=" + getChildUser()
                + "}";
        }
    }
}
