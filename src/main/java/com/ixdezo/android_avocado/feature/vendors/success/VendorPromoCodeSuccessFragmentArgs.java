/*
 * Holds three required non-null String navigation arguments, name, endDatePromotion and productId,
 * in a map keyed by argument name. fromBundle reads and checks them from a Bundle, the Builder
 * checks them when they are given in code, and toBundle writes them back under the same keys, so a
 * round trip keeps all three. equals, hashCode and toString all read the values through the typed
 * getters.
 */
package com.ixdezo.android_avocado.feature.vendors.success;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VendorPromoCodeSuccessFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. Both ways of creating an instance throw unless all three
     * keys get non-null Strings, so a finished instance always holds all three.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by fromBundle, which fills the map itself after construction.
     */
    private VendorPromoCodeSuccessFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private VendorPromoCodeSuccessFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static VendorPromoCodeSuccessFragmentArgs fromBundle(Bundle bundle) {
        VendorPromoCodeSuccessFragmentArgs __result = new VendorPromoCodeSuccessFragmentArgs();
        // The class loader is set before any read so that the Bundle uses this class's loader when
        // it unpacks its contents.
        bundle.setClassLoader(VendorPromoCodeSuccessFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("name")) {
            String name;
            name = bundle.getString("name");
            // A key that is present but mapped to null is rejected just like a missing key.
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("name", name);
        } else {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("endDatePromotion")) {
            String endDatePromotion;
            endDatePromotion = bundle.getString("endDatePromotion");
            if (endDatePromotion == null) {
                throw new IllegalArgumentException("Argument \"endDatePromotion\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("endDatePromotion", endDatePromotion);
        } else {
            throw new IllegalArgumentException("Required argument \"endDatePromotion\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("productId")) {
            String productId;
            productId = bundle.getString("productId");
            if (productId == null) {
                throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("productId", productId);
        } else {
            throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getEndDatePromotion() {
        return (String) arguments.get("endDatePromotion");
    }

    @SuppressWarnings("unchecked")
    public String getName() {
        return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    public String getProductId() {
        return (String) arguments.get("productId");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("name")) {
            String name = (String) arguments.get("name");
            __outBundle.putString("name", name);
        }
        if (arguments.containsKey("endDatePromotion")) {
            String endDatePromotion = (String) arguments.get("endDatePromotion");
            __outBundle.putString("endDatePromotion", endDatePromotion);
        }
        if (arguments.containsKey("productId")) {
            String productId = (String) arguments.get("productId");
            __outBundle.putString("productId", productId);
        }
        return __outBundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VendorPromoCodeSuccessFragmentArgs that = (VendorPromoCodeSuccessFragmentArgs) object;
        if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
            return false;
        }
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        if (arguments.containsKey("endDatePromotion") != that.arguments.containsKey("endDatePromotion")) {
            return false;
        }
        if (getEndDatePromotion() != null ? !getEndDatePromotion().equals(that.getEndDatePromotion()) : that.getEndDatePromotion() != null) {
            return false;
        }
        if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
            return false;
        }
        if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 before each field in the order name, endDatePromotion, productId, so
        // swapping the name and productId values usually changes the hash while equal instances
        // always hash alike.
        int result = 1;
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getEndDatePromotion() != null ? getEndDatePromotion().hashCode() : 0);
        result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VendorPromoCodeSuccessFragmentArgs{" +
                "name=" + getName() +
                ", endDatePromotion=" + getEndDatePromotion() +
                ", productId=" + getProductId() +
                "}";
    }

    /**
     * Builds arguments in code; all checks happen in the constructor, so build itself cannot fail.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(String name, String endDatePromotion, String productId) {
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("name", name);
            if (endDatePromotion == null) {
                throw new IllegalArgumentException("Argument \"endDatePromotion\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("endDatePromotion", endDatePromotion);
            if (productId == null) {
                throw new IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("productId", productId);
        }

        /**
         * Each call returns a new instance holding its own copy of the map.
         */
        public VendorPromoCodeSuccessFragmentArgs build() {
            VendorPromoCodeSuccessFragmentArgs result = new VendorPromoCodeSuccessFragmentArgs(arguments);
            return result;
        }
    }
}
