/*
 * Carries the three navigation arguments of the vendor promo-code banner dialog in a key-value
 * map: an isUserAuthorize flag, a vendorDevice and a promoCodeInfo. Values enter either through
 * fromBundle, which reads and checks a received Bundle, or through Builder, which checks
 * constructor arguments. toBundle writes them back under the same keys. Both entry points reject
 * missing or null values, so every instance holds all three keys with non-null values. equals,
 * hashCode and toString read the values only through the getters.
 */
package com.ixdezo.android_avocado.feature.vendors;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ixdezo.android_avocado.feature.vendors.model.PromoCodeInfo;
import com.ixdezo.android_avocado.feature.vendors.model.VendorPromoCodeDevice;

import java.io.Serializable;
import java.util.HashMap;

public class VendorPromoCodeBannerDialogArgs implements NavArgs {

    /**
     * Raw map keyed by the argument names; fromBundle and toBundle use the same string keys, so
     * renaming one key means changing every place it appears.
     */
    private final HashMap arguments = new HashMap();

    private VendorPromoCodeBannerDialogArgs() {
    }

    /**
     * Copies the builder's map, so later changes to that map do not reach this instance.
     */
    private VendorPromoCodeBannerDialogArgs(HashMap map) {
        arguments.putAll(map);
    }

    public static VendorPromoCodeBannerDialogArgs fromBundle(Bundle bundle) {
        VendorPromoCodeBannerDialogArgs args = new VendorPromoCodeBannerDialogArgs();
        // Setting the class loader lets the Bundle unmarshal the app's own argument classes
        // instead of only platform ones.
        bundle.setClassLoader(VendorPromoCodeBannerDialogArgs.class.getClassLoader());
        // The checks are nested in a fixed order, so a Bundle missing several keys reports
        // isUserAuthorize first, then vendorDevice, then promoCodeInfo.
        if (bundle.containsKey("isUserAuthorize")) {
            boolean isUserAuthorize = bundle.getBoolean("isUserAuthorize");
            args.arguments.put("isUserAuthorize", isUserAuthorize);
            if (bundle.containsKey("vendorDevice")) {
                // Type check on the class rather than on the value, so it gives the same result on
                // every call for a given class.
                if (!Parcelable.class.isAssignableFrom(VendorPromoCodeDevice.class) && !Serializable.class.isAssignableFrom(VendorPromoCodeDevice.class)) {
                    throw new UnsupportedOperationException(VendorPromoCodeDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                // bundle.get returns Object; a value of another type stored under this key makes
                // the cast throw ClassCastException.
                VendorPromoCodeDevice vendorPlatform = (VendorPromoCodeDevice) bundle.get("vendorDevice");
                if (vendorPlatform != null) {
                    args.arguments.put("vendorDevice", vendorPlatform);
                    if (bundle.containsKey("promoCodeInfo")) {
                        if (!Parcelable.class.isAssignableFrom(PromoCodeInfo.class) && !Serializable.class.isAssignableFrom(PromoCodeInfo.class)) {
                            throw new UnsupportedOperationException(PromoCodeInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                        PromoCodeInfo promoCodeInfo = (PromoCodeInfo) bundle.get("promoCodeInfo");
                        if (promoCodeInfo != null) {
                            args.arguments.put("promoCodeInfo", promoCodeInfo);
                            // The only successful return, reached when all three keys are present
                            // and both object values are non-null.
                            return args;
                        }
                        throw new IllegalArgumentException("Argument \"promoCodeInfo\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"promoCodeInfo\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"vendorDevice\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"vendorDevice\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"isUserAuthorize\" is missing and does not have an android:defaultValue");
    }

    /**
     * Unboxing is safe here because both fromBundle and Builder always store this key.
     */
    public boolean isUserAuthorize() {
        return (Boolean) arguments.get("isUserAuthorize");
    }

    public PromoCodeInfo getPromoCodeInfo() {
        return (PromoCodeInfo) arguments.get("promoCodeInfo");
    }

    public VendorPromoCodeDevice getVendorDevice() {
        return (VendorPromoCodeDevice) arguments.get("vendorDevice");
    }

    /**
     * Each key is written only if present; given the construction rules, all three always are.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("isUserAuthorize")) {
            bundle.putBoolean("isUserAuthorize", (Boolean) arguments.get("isUserAuthorize"));
        }
        if (arguments.containsKey("vendorDevice")) {
            VendorPromoCodeDevice vendorPlatform = (VendorPromoCodeDevice) arguments.get("vendorDevice");
            // The choice depends on whether the class implements Parcelable, not on the runtime
            // value; a null value also takes the Parcelable path and is stored as a null entry.
            if (Parcelable.class.isAssignableFrom(VendorPromoCodeDevice.class) || vendorPlatform == null) {
                bundle.putParcelable("vendorDevice", (Parcelable) Parcelable.class.cast(vendorPlatform));
            } else if (Serializable.class.isAssignableFrom(VendorPromoCodeDevice.class)) {
                bundle.putSerializable("vendorDevice", (Serializable) Serializable.class.cast(vendorPlatform));
            } else {
                throw new UnsupportedOperationException(VendorPromoCodeDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("promoCodeInfo")) {
            PromoCodeInfo promoCodeInfo = (PromoCodeInfo) arguments.get("promoCodeInfo");
            if (Parcelable.class.isAssignableFrom(PromoCodeInfo.class) || promoCodeInfo == null) {
                bundle.putParcelable("promoCodeInfo", (Parcelable) Parcelable.class.cast(promoCodeInfo));
            } else if (Serializable.class.isAssignableFrom(PromoCodeInfo.class)) {
                bundle.putSerializable("promoCodeInfo", (Serializable) Serializable.class.cast(promoCodeInfo));
            } else {
                throw new UnsupportedOperationException(PromoCodeInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            VendorPromoCodeBannerDialogArgs vendorPromoCodeBannerDialogArgs = (VendorPromoCodeBannerDialogArgs) obj;
            // Besides comparing values, this checks that the same keys are present, so two
            // instances built the same way compare equal.
            if (arguments.containsKey("isUserAuthorize") != vendorPromoCodeBannerDialogArgs.arguments.containsKey("isUserAuthorize") || isUserAuthorize() != vendorPromoCodeBannerDialogArgs.isUserAuthorize() || arguments.containsKey("vendorDevice") != vendorPromoCodeBannerDialogArgs.arguments.containsKey("vendorDevice")) {
                return false;
            }
            if (getVendorDevice() == null ? vendorPromoCodeBannerDialogArgs.getVendorDevice() != null : !getVendorDevice().equals(vendorPromoCodeBannerDialogArgs.getVendorDevice())) {
                return false;
            }
            if (arguments.containsKey("promoCodeInfo") != vendorPromoCodeBannerDialogArgs.arguments.containsKey("promoCodeInfo")) {
                return false;
            }
            // promoCodeInfo is compared last; when both sides hold null it counts as equal, while
            // null on only one side is unequal.
            if (getPromoCodeInfo() != null) {
                return getPromoCodeInfo().equals(vendorPromoCodeBannerDialogArgs.getPromoCodeInfo());
            }
            if (vendorPromoCodeBannerDialogArgs.getPromoCodeInfo() == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: isUserAuthorize true gives (1 + 31) * 31 = 992; a vendorDevice hash of 5 gives
        // (992 + 5) * 31 = 30907; a promoCodeInfo hash of 7 gives 30914.
        int i = ((isUserAuthorize() ? 1 : 0) + 31) * 31;
        int i2 = 0;
        int hashCode = (i + ((getVendorDevice() != null ? getVendorDevice().hashCode() : 0))) * 31;
        if (getPromoCodeInfo() != null) {
            i2 = getPromoCodeInfo().hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public String toString() {
        return "VendorPromoCodeBannerDialogArgs{isUserAuthorize=" + isUserAuthorize() + ", vendorDevice=" + getVendorDevice() + ", promoCodeInfo=" + getPromoCodeInfo() + "}";
    }

    public static final class Builder {

        private final HashMap arguments;

        /**
         * All three arguments are required: vendorDevice is checked before promoCodeInfo, and a
         * null in either throws IllegalArgumentException before a builder exists.
         */
        public Builder(boolean isUserAuthorize, VendorPromoCodeDevice vendorDevice, PromoCodeInfo promoCodeInfo) {
            arguments = new HashMap();
            arguments.put("isUserAuthorize", isUserAuthorize);
            if (vendorDevice != null) {
                arguments.put("vendorDevice", vendorDevice);
                if (promoCodeInfo != null) {
                    arguments.put("promoCodeInfo", promoCodeInfo);
                    return;
                }
                throw new IllegalArgumentException("Argument \"promoCodeInfo\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"vendorDevice\" is marked as non-null but was passed a null value.");
        }

        /**
         * Each call makes a new args object from the current map; the builder offers no setters,
         * so every result holds the same values.
         */
        public VendorPromoCodeBannerDialogArgs build() {
            return new VendorPromoCodeBannerDialogArgs(arguments);
        }

    }
}
