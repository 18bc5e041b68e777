/*
 * Holds the navigation arguments for the kids light-start promo screen in a name-keyed map, built
 * either by the nested builder or from a Bundle, and written back out by toBundle. orderId and
 * promoData are required and must not be null on both paths. fromBundle stores all five keys with
 * defaults, while the builder stores only what was set, so the getters for destinationId and
 * buyOnlyProduct fall back to 0 and false. Because equals also compares key presence, a
 * builder-made instance and its toBundle/fromBundle round trip return the same getter values but
 * can still be unequal.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ixdezo.android_avocado.feature.subscription.model.PromoData;

import java.io.Serializable;
import java.util.HashMap;

public class LightStartPromoKidsFragmentArgs implements NavArgs {
    /**
     * May lack assetId, destinationId or buyOnlyProduct when the instance came from the builder,
     * so getters must not assume every key is present.
     */
    private final HashMap arguments;

    public static final class LightStartPromoKidsFragmentArgsBuilder {
        private final HashMap arguments;

        /**
         * Checks orderId before promoData, so when both are null the orderId message is the one
         * thrown.
         */
        public LightStartPromoKidsFragmentArgsBuilder(String str, PromoData promoData) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (str != null) {
                hashMap.put("orderId", str);
                if (promoData != null) {
                    hashMap.put("promoData", promoData);
                    return;
                }
                throw new IllegalArgumentException("Argument \"promoData\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
        }

        public LightStartPromoKidsFragmentArgs build() {
            // The private constructor copies this map, so setter calls made on the builder after
            // build() do not change instances already built.
            return new LightStartPromoKidsFragmentArgs(this.arguments);
        }

        /**
         * Rejects null. An unset assetId reads as null from getAssetId but is written as the empty
         * string by toBundle.
         */
        public LightStartPromoKidsFragmentArgsBuilder setAssetId(String str) {
            if (str != null) {
                this.arguments.put("assetId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
        }

        public LightStartPromoKidsFragmentArgsBuilder setBuyOnlyProduct(boolean z) {
            this.arguments.put("buyOnlyProduct", Boolean.valueOf(z));
            return this;
        }
    }

    /**
     * Used only by fromBundle, which fills the map itself.
     */
    private LightStartPromoKidsFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Follows the same checks and defaults as LightStartPromoFragmentArgs.fromBundle, so every
     * instance from here holds all five keys.
     */
    public static LightStartPromoKidsFragmentArgs fromBundle(Bundle bundle) {
        LightStartPromoKidsFragmentArgs lightStartPromoKidsFragmentArgs = new LightStartPromoKidsFragmentArgs();
        // The class loader is set before reading, so that unparcelling PromoData uses this class's
        // loader.
        bundle.setClassLoader(LightStartPromoKidsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("orderId")) {
            String string = bundle.getString("orderId");
            if (string != null) {
                lightStartPromoKidsFragmentArgs.arguments.put("orderId", string);
            } else {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("assetId")) {
            String string2 = bundle.getString("assetId");
            if (string2 != null) {
                lightStartPromoKidsFragmentArgs.arguments.put("assetId", string2);
            } else {
                throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
            }
        } else {
            // A missing assetId is stored as the empty string.
            lightStartPromoKidsFragmentArgs.arguments.put("assetId", "");
        }
        if (!bundle.containsKey("promoData")) {
            throw new IllegalArgumentException("Required argument \"promoData\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(PromoData.class) || Serializable.class.isAssignableFrom(PromoData.class)) {
            PromoData promoData = (PromoData) bundle.get("promoData");
            if (promoData != null) {
                lightStartPromoKidsFragmentArgs.arguments.put("promoData", promoData);
                // Bundle.getInt and getBoolean fall back to 0 and false when the stored value has
                // another type.
                if (bundle.containsKey("destinationId")) {
                    lightStartPromoKidsFragmentArgs.arguments.put("destinationId", Integer.valueOf(bundle.getInt("destinationId")));
                } else {
                    lightStartPromoKidsFragmentArgs.arguments.put("destinationId", 0);
                }
                if (bundle.containsKey("buyOnlyProduct")) {
                    lightStartPromoKidsFragmentArgs.arguments.put("buyOnlyProduct", Boolean.valueOf(bundle.getBoolean("buyOnlyProduct")));
                } else {
                    lightStartPromoKidsFragmentArgs.arguments.put("buyOnlyProduct", Boolean.FALSE);
                }
                return lightStartPromoKidsFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"promoData\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(PromoData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    /**
     * Returns null for a builder-made instance without setAssetId, while fromBundle always stores
     * at least the empty string.
     */
    public String getAssetId() {
        return (String) this.arguments.get("assetId");
    }

    /**
     * Returns false when the key is absent. fromBundle always stores it; build() stores it only
     * after setBuyOnlyProduct.
     */
    public boolean getBuyOnlyProduct() {
        Boolean buyOnlyProduct = (Boolean) this.arguments.get("buyOnlyProduct");
        return buyOnlyProduct != null && buyOnlyProduct.booleanValue();
    }

    /**
     * Returns 0 when the key is absent. Only fromBundle stores destinationId; build() never
     * does.
     */
    public int getDestinationId() {
        Integer destinationId = (Integer) this.arguments.get("destinationId");
        return destinationId != null ? destinationId.intValue() : 0;
    }

    public String getOrderId() {
        return (String) this.arguments.get("orderId");
    }

    public PromoData getPromoData() {
        return (PromoData) this.arguments.get("promoData");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LightStartPromoKidsFragmentArgs lightStartPromoKidsFragmentArgs = (LightStartPromoKidsFragmentArgs) obj;
        if (this.arguments.containsKey("orderId") != lightStartPromoKidsFragmentArgs.arguments.containsKey("orderId")) {
            return false;
        }
        if (getOrderId() != null) {
            if (!getOrderId().equals(lightStartPromoKidsFragmentArgs.getOrderId())) {
                return false;
            }
        } else if (lightStartPromoKidsFragmentArgs.getOrderId() != null) {
            return false;
        }
        if (this.arguments.containsKey("assetId") != lightStartPromoKidsFragmentArgs.arguments.containsKey("assetId")) {
            return false;
        }
        if (getAssetId() != null) {
            if (!getAssetId().equals(lightStartPromoKidsFragmentArgs.getAssetId())) {
                return false;
            }
        } else if (lightStartPromoKidsFragmentArgs.getAssetId() != null) {
            return false;
        }
        if (this.arguments.containsKey("promoData") != lightStartPromoKidsFragmentArgs.arguments.containsKey("promoData")) {
            return false;
        }
        if (getPromoData() != null) {
            if (!getPromoData().equals(lightStartPromoKidsFragmentArgs.getPromoData())) {
                return false;
            }
        } else if (lightStartPromoKidsFragmentArgs.getPromoData() != null) {
            return false;
        }
        if (this.arguments.containsKey("destinationId") != lightStartPromoKidsFragmentArgs.arguments.containsKey("destinationId")) {
            return false;
        }
        if (getDestinationId() != lightStartPromoKidsFragmentArgs.getDestinationId() || this.arguments.containsKey("buyOnlyProduct") != lightStartPromoKidsFragmentArgs.arguments.containsKey("buyOnlyProduct") || getBuyOnlyProduct() != lightStartPromoKidsFragmentArgs.getBuyOnlyProduct()) {
            return false;
        }
        return true;
    }

    /**
     * orderId is skipped only when absent, which neither the builder nor fromBundle allows, so in
     * practice it is always written.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("orderId")) {
            bundle.putString("orderId", (String) this.arguments.get("orderId"));
        }
        if (this.arguments.containsKey("assetId")) {
            bundle.putString("assetId", (String) this.arguments.get("assetId"));
        } else {
            bundle.putString("assetId", "");
        }
        if (this.arguments.containsKey("promoData")) {
            PromoData promoData = (PromoData) this.arguments.get("promoData");
            // The class test runs first, so a Parcelable PromoData is always written with
            // putParcelable, and putSerializable is used only for a Serializable class that is not
            // Parcelable.
            if (Parcelable.class.isAssignableFrom(PromoData.class) || promoData == null) {
                bundle.putParcelable("promoData", (Parcelable) Parcelable.class.cast(promoData));
            } else if (Serializable.class.isAssignableFrom(PromoData.class)) {
                bundle.putSerializable("promoData", (Serializable) Serializable.class.cast(promoData));
            } else {
                throw new UnsupportedOperationException(PromoData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // Absent destinationId and buyOnlyProduct are written as 0 and false, matching
        // fromBundle's defaults, so toBundle followed by fromBundle gives back the same getter
        // values.
        if (this.arguments.containsKey("destinationId")) {
            bundle.putInt("destinationId", ((Integer) this.arguments.get("destinationId")).intValue());
        } else {
            bundle.putInt("destinationId", 0);
        }
        if (this.arguments.containsKey("buyOnlyProduct")) {
            bundle.putBoolean("buyOnlyProduct", ((Boolean) this.arguments.get("buyOnlyProduct")).booleanValue());
        } else {
            bundle.putBoolean("buyOnlyProduct", false);
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // Hashes through the null-tolerant getters, so an instance without destinationId or
        // buyOnlyProduct hashes the same as one holding 0 and false, even though equals tells them
        // apart. Example with orderId hash 1 and every other value zero or absent: (1+31)*31 gives
        // 992, then multiplying by 31 three more times gives 29552672.
        return (((((((((getOrderId() != null ? getOrderId().hashCode() : 0) + 31) * 31) + (getAssetId() != null ? getAssetId().hashCode() : 0)) * 31) + (getPromoData() != null ? getPromoData().hashCode() : 0)) * 31) + getDestinationId()) * 31) + (getBuyOnlyProduct() ? 1 : 0);
    }

    @Override
    public String toString() {
        return "LightStartPromoKidsFragmentArgs{orderId=" + getOrderId() + ", assetId=" + getAssetId() + ", promoData=" + getPromoData() + ", destinationId=" + getDestinationId() + ", buyOnlyProduct=" + getBuyOnlyProduct() + "}";
    }

    /**
     * Copies the builder's map instead of keeping a reference to it.
     */
    private LightStartPromoKidsFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }
}
