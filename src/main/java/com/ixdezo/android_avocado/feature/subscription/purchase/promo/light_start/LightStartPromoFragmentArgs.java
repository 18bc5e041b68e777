/*
 * Holds the navigation arguments for the light-start promo screen in a map keyed by argument name,
 * filled either from a SavedStateHandle or from a Bundle. Both factories apply the same rules:
 * orderId and promoData are required and must not be null, assetId defaults to the empty string,
 * destinationId defaults to 0 and buyOnlyProduct defaults to false. Because each factory path
 * stores all five keys, the typed getters unbox without null checks. equals, hashCode and toString
 * all read through those getters.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ixdezo.android_avocado.feature.subscription.model.PromoData;

import java.io.Serializable;
import java.util.HashMap;

public class LightStartPromoFragmentArgs implements NavArgs {
    /**
     * The constructor is private, so every instance comes from one of the two factories, and both
     * of them fill this map.
     */
    private final HashMap arguments = new HashMap();

    private LightStartPromoFragmentArgs() {
    }

    /**
     * Checks the keys in the order orderId, assetId, promoData, destinationId, buyOnlyProduct, so
     * the first check that fails decides which exception is thrown. A stored value of the wrong
     * type fails at its cast with a ClassCastException.
     */
    public static LightStartPromoFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        LightStartPromoFragmentArgs lightStartPromoFragmentArgs = new LightStartPromoFragmentArgs();
        // orderId has no default: an absent key and a null value both throw
        // IllegalArgumentException.
        if (savedStateHandle.contains("orderId")) {
            String str = (String) savedStateHandle.get("orderId");
            if (str != null) {
                lightStartPromoFragmentArgs.arguments.put("orderId", str);
            } else {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("assetId")) {
            String str2 = (String) savedStateHandle.get("assetId");
            if (str2 != null) {
                lightStartPromoFragmentArgs.arguments.put("assetId", str2);
            } else {
                throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
            }
        } else {
            // A missing assetId becomes the empty string rather than null, so getAssetId never
            // returns null for instances built here.
            lightStartPromoFragmentArgs.arguments.put("assetId", "");
        }
        // promoData is required in the same way as orderId, with no default.
        if (savedStateHandle.contains("promoData")) {
            PromoData promoData = (PromoData) savedStateHandle.get("promoData");
            if (promoData != null) {
                lightStartPromoFragmentArgs.arguments.put("promoData", promoData);
            } else {
                throw new IllegalArgumentException("Argument \"promoData\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"promoData\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("destinationId")) {
            Integer num = (Integer) savedStateHandle.get("destinationId");
            // The unboxing result is discarded, but the call makes a stored null fail here with a
            // NullPointerException instead of later in getDestinationId. The same holds for
            // buyOnlyProduct below.
            num.intValue();
            lightStartPromoFragmentArgs.arguments.put("destinationId", num);
        } else {
            lightStartPromoFragmentArgs.arguments.put("destinationId", 0);
        }
        if (savedStateHandle.contains("buyOnlyProduct")) {
            Boolean bool = (Boolean) savedStateHandle.get("buyOnlyProduct");
            bool.booleanValue();
            lightStartPromoFragmentArgs.arguments.put("buyOnlyProduct", bool);
        } else {
            lightStartPromoFragmentArgs.arguments.put("buyOnlyProduct", Boolean.FALSE);
        }
        return lightStartPromoFragmentArgs;
    }

    public static LightStartPromoFragmentArgs fromBundle(Bundle bundle) {
        LightStartPromoFragmentArgs lightStartPromoFragmentArgs = new LightStartPromoFragmentArgs();
        // Sets the class loader before any read, so that unparcelling the PromoData value uses
        // this class's loader.
        bundle.setClassLoader(LightStartPromoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("orderId")) {
            String string = bundle.getString("orderId");
            if (string != null) {
                lightStartPromoFragmentArgs.arguments.put("orderId", string);
            } else {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("assetId")) {
            String string2 = bundle.getString("assetId");
            if (string2 != null) {
                lightStartPromoFragmentArgs.arguments.put("assetId", string2);
            } else {
                throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
            }
        } else {
            lightStartPromoFragmentArgs.arguments.put("assetId", "");
        }
        // The Parcelable/Serializable test is made on the PromoData class, not on the stored
        // value, so it gives the same answer on every call. UnsupportedOperationException is
        // thrown only when PromoData is neither.
        if (!bundle.containsKey("promoData")) {
            throw new IllegalArgumentException("Required argument \"promoData\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(PromoData.class) || Serializable.class.isAssignableFrom(PromoData.class)) {
            PromoData promoData = (PromoData) bundle.get("promoData");
            if (promoData != null) {
                lightStartPromoFragmentArgs.arguments.put("promoData", promoData);
                // destinationId and buyOnlyProduct are read only after promoData has passed.
                // Bundle.getInt and getBoolean fall back to 0 and false when the stored value has
                // a different type.
                if (bundle.containsKey("destinationId")) {
                    lightStartPromoFragmentArgs.arguments.put("destinationId", Integer.valueOf(bundle.getInt("destinationId")));
                } else {
                    lightStartPromoFragmentArgs.arguments.put("destinationId", 0);
                }
                if (bundle.containsKey("buyOnlyProduct")) {
                    lightStartPromoFragmentArgs.arguments.put("buyOnlyProduct", Boolean.valueOf(bundle.getBoolean("buyOnlyProduct")));
                } else {
                    lightStartPromoFragmentArgs.arguments.put("buyOnlyProduct", Boolean.FALSE);
                }
                return lightStartPromoFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"promoData\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(PromoData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public String getAssetId() {
        return (String) this.arguments.get("assetId");
    }

    /**
     * Unboxes without a null check, relying on both factories always storing this key.
     */
    public boolean getBuyOnlyProduct() {
        return ((Boolean) this.arguments.get("buyOnlyProduct")).booleanValue();
    }

    public int getDestinationId() {
        return ((Integer) this.arguments.get("destinationId")).intValue();
    }

    public String getOrderId() {
        return (String) this.arguments.get("orderId");
    }

    /**
     * Compares key presence first and then the value for each argument in turn. Presence always
     * matches between factory-made instances, since both factories store every key.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LightStartPromoFragmentArgs lightStartPromoFragmentArgs = (LightStartPromoFragmentArgs) obj;
        if (this.arguments.containsKey("orderId") != lightStartPromoFragmentArgs.arguments.containsKey("orderId")) {
            return false;
        }
        if (getOrderId() != null) {
            if (!getOrderId().equals(lightStartPromoFragmentArgs.getOrderId())) {
                return false;
            }
        } else if (lightStartPromoFragmentArgs.getOrderId() != null) {
            return false;
        }
        if (this.arguments.containsKey("assetId") != lightStartPromoFragmentArgs.arguments.containsKey("assetId")) {
            return false;
        }
        if (getAssetId() != null) {
            if (!getAssetId().equals(lightStartPromoFragmentArgs.getAssetId())) {
                return false;
            }
        } else if (lightStartPromoFragmentArgs.getAssetId() != null) {
            return false;
        }
        if (this.arguments.containsKey("promoData") != lightStartPromoFragmentArgs.arguments.containsKey("promoData")) {
            return false;
        }
        if (getPromoData() != null) {
            if (!getPromoData().equals(lightStartPromoFragmentArgs.getPromoData())) {
                return false;
            }
        } else if (lightStartPromoFragmentArgs.getPromoData() != null) {
            return false;
        }
        if (this.arguments.containsKey("destinationId") != lightStartPromoFragmentArgs.arguments.containsKey("destinationId")) {
            return false;
        }
        // destinationId and buyOnlyProduct are compared as primitives after the presence check.
        if (getDestinationId() != lightStartPromoFragmentArgs.getDestinationId() || this.arguments.containsKey("buyOnlyProduct") != lightStartPromoFragmentArgs.arguments.containsKey("buyOnlyProduct") || getBuyOnlyProduct() != lightStartPromoFragmentArgs.getBuyOnlyProduct()) {
            return false;
        }
        return true;
    }

    public PromoData getPromoData() {
        return (PromoData) this.arguments.get("promoData");
    }

    @Override
    public int hashCode() {
        // Folds the five values using multiplier 31, starting from 31 plus the orderId hash. Int
        // overflow wraps silently. Example with null-free hashes of 0, destinationId 2 and
        // buyOnlyProduct true: 31*31=961, then 29791, then 923521, plus 2 gives 923523, times 31
        // gives 28629213, plus 1 gives 28629214.
        return (((((((((getOrderId() != null ? getOrderId().hashCode() : 0) + 31) * 31) + (getAssetId() != null ? getAssetId().hashCode() : 0)) * 31) + (getPromoData() != null ? getPromoData().hashCode() : 0)) * 31) + getDestinationId()) * 31) + (getBuyOnlyProduct() ? 1 : 0);
    }

    @Override
    public String toString() {
        return "LightStartPromoFragmentArgs{orderId=" + getOrderId() + ", assetId=" + getAssetId() + ", promoData=" + getPromoData() + ", destinationId=" + getDestinationId() + ", buyOnlyProduct=" + getBuyOnlyProduct() + "}";
    }
}
