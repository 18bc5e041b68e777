/*
 * Holds the navigation arguments for the compose payment package details screen in a private
 * HashMap keyed by "orderId", "assetId" and "destinationId". An instance comes from Builder.build,
 * fromBundle or fromSavedStateHandle and goes back out through toBundle. orderId is required and
 * non-null on every path in, and assetId must be non-null whenever it is given. When a key is
 * absent, both parsing paths fill assetId with an empty string and destinationId with 0, whereas
 * the Builder stores only what was set. equals compares which keys are present as well as their
 * values, so the way an instance was made can affect equality.
 */
package com.ixdezo.android_avocado.feature.payment.product.composedetails;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ComposePaymentPackageDetailsFragmentArgs implements NavArgs {
    /**
     * Getters read values from this map, while toBundle and equals also look at which keys are
     * present.
     */
    private final HashMap values;

    public static final class Builder {
        private final HashMap values;

        /**
         * orderId is the only required argument, so the constructor takes it and rejects a null at
         * once.
         */
        public Builder(String orderId) {
            this.values = new HashMap();
            if (orderId != null) {
                this.values.put("orderId", orderId);
                return;
            }
            throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
        }

        public ComposePaymentPackageDetailsFragmentArgs build() {
            // The private constructor copies this map, so later Builder calls do not change an
            // instance that was already built.
            return new ComposePaymentPackageDetailsFragmentArgs(this.values);
        }

        public Builder setAssetId(String assetId) {
            if (assetId != null) {
                this.values.put("assetId", assetId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
        }

        /**
         * The value is stored boxed, with no range check.
         */
        public Builder setDestinationId(int destinationId) {
            this.values.put("destinationId", Integer.valueOf(destinationId));
            return this;
        }
    }

    private ComposePaymentPackageDetailsFragmentArgs() {
        this.values = new HashMap();
    }

    /**
     * Applies the same rules as fromBundle to a SavedStateHandle: a missing or null orderId, or an
     * assetId present with a null value, throws IllegalArgumentException, and absent optional keys
     * get their defaults.
     */
    public static ComposePaymentPackageDetailsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        ComposePaymentPackageDetailsFragmentArgs args = new ComposePaymentPackageDetailsFragmentArgs();
        if (savedStateHandle.contains("orderId")) {
            String orderId = (String) savedStateHandle.get("orderId");
            if (orderId != null) {
                args.values.put("orderId", orderId);
            } else {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("assetId")) {
            String assetId = (String) savedStateHandle.get("assetId");
            if (assetId != null) {
                args.values.put("assetId", assetId);
            } else {
                throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
            }
        } else {
            args.values.put("assetId", "");
        }
        if (savedStateHandle.contains("destinationId")) {
            Integer destinationId = (Integer) savedStateHandle.get("destinationId");
            args.values.put("destinationId", Integer.valueOf(destinationId.intValue()));
        } else {
            args.values.put("destinationId", 0);
        }
        return args;
    }

    public static ComposePaymentPackageDetailsFragmentArgs fromBundle(Bundle bundle) {
        ComposePaymentPackageDetailsFragmentArgs args = new ComposePaymentPackageDetailsFragmentArgs();
        // The class loader is set before the first lookup, so any unparcelling the bundle does
        // uses this app's loader.
        bundle.setClassLoader(ComposePaymentPackageDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("orderId")) {
            String orderId = bundle.getString("orderId");
            if (orderId != null) {
                args.values.put("orderId", orderId);
            } else {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("assetId")) {
            String assetId = bundle.getString("assetId");
            if (assetId != null) {
                args.values.put("assetId", assetId);
            } else {
                throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
            }
        } else {
            args.values.put("assetId", "");
        }
        if (bundle.containsKey("destinationId")) {
            // getInt is reached only after containsKey succeeds, so the 0 default of the explicit
            // else branch is the one that applies to a missing key.
            args.values.put("destinationId", Integer.valueOf(bundle.getInt("destinationId")));
        } else {
            args.values.put("destinationId", 0);
        }
        return args;
    }

    /**
     * Returns null only when the key is absent, which happens only for Builder-built args where
     * setAssetId was never called.
     */
    public String getAssetId() {
        return (String) this.values.get("assetId");
    }

    /**
     * Returns 0 when the key is absent, for example for args from a Builder whose setDestinationId
     * was never called.
     */
    public int getDestinationId() {
        Integer destinationId = (Integer) this.values.get("destinationId");
        return destinationId != null ? destinationId.intValue() : 0;
    }

    public String getOrderId() {
        return (String) this.values.get("orderId");
    }

    /**
     * orderId is written only if present, but assetId and destinationId always get a value.
     * Example: a Builder instance holding only orderId "A" yields a bundle with orderId "A",
     * assetId "" and destinationId 0.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("orderId")) {
            bundle.putString("orderId", (String) this.values.get("orderId"));
        }
        if (this.values.containsKey("assetId")) {
            bundle.putString("assetId", (String) this.values.get("assetId"));
        } else {
            bundle.putString("assetId", "");
        }
        if (this.values.containsKey("destinationId")) {
            bundle.putInt("destinationId", ((Integer) this.values.get("destinationId")).intValue());
        } else {
            bundle.putInt("destinationId", 0);
        }
        return bundle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ComposePaymentPackageDetailsFragmentArgs args = (ComposePaymentPackageDetailsFragmentArgs) other;
        // Key presence is checked before each value. Example: an instance with no destinationId
        // key and one holding 0 both return 0 from getDestinationId, yet they are not equal.
        if (this.values.containsKey("orderId") != args.values.containsKey("orderId")) {
            return false;
        }
        if (getOrderId() == null ? args.getOrderId() != null : !getOrderId().equals(args.getOrderId())) {
            return false;
        }
        if (this.values.containsKey("assetId") != args.values.containsKey("assetId")) {
            return false;
        }
        if (getAssetId() == null ? args.getAssetId() != null : !getAssetId().equals(args.getAssetId())) {
            return false;
        }
        if (this.values.containsKey("destinationId") != args.values.containsKey("destinationId")) {
            return false;
        }
        return getDestinationId() == args.getDestinationId();
    }

    public int hashCode() {
        int orderIdHash;
        int assetIdHash = 0;
        if (getOrderId() != null) {
            orderIdHash = getOrderId().hashCode();
        } else {
            orderIdHash = 0;
        }
        // Example: with every value unset, the result is (0 + 31) * 31 = 961, and then (0 + 961) *
        // 31 + 0 = 29791. Key presence is not hashed, which is still consistent with equals,
        // because equal instances have equal getter values.
        int result = (orderIdHash + 31) * 31;
        if (getAssetId() != null) {
            assetIdHash = getAssetId().hashCode();
        }
        return ((assetIdHash + result) * 31) + getDestinationId();
    }

    public String toString() {
        return "ComposePaymentPackageDetailsFragmentArgs{orderId=" + getOrderId() + ", assetId=" + getAssetId() + ", destinationId=" + getDestinationId() + "}";
    }

    /**
     * The given map is copied, so this instance never shares its map with the Builder that built
     * it.
     */
    private ComposePaymentPackageDetailsFragmentArgs(HashMap map) {
        HashMap copy = new HashMap();
        this.values = copy;
        copy.putAll(map);
    }
}
