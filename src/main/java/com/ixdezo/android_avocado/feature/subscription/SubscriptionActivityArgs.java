/*
 * Carries the subscription screen's arguments in a String-keyed map with eight entries:
 * startDestination, orderId, assetTitle, isHomeScreen, showOrderResult, fromPackage, promoData and
 * productType. Instances come from fromBundle, fromSavedStateHandle or the Builder. Both parsers
 * fill every key and put in a default when a key is absent, while the Builder stores only the keys
 * that were set. Typed getters cast the map values back out, and toBundle, equals, hashCode and
 * toString all read the same keys. The defaults are 0, "noId", "noTitle", false for the three
 * flags, and null for promoData and productType.
 */
package com.ixdezo.android_avocado.feature.subscription;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ixdezo.android_avocado.feature.subscription.model.PromoData;

import java.io.Serializable;
import java.util.HashMap;

public class SubscriptionActivityArgs implements NavArgs {
    /**
     * Values are Integer, String, Boolean or PromoData depending on the key. promoData and
     * productType may be present with a null value, which equals does not treat the same as
     * absent.
     */
    private final HashMap arguments;

    /**
     * Used by the two parsers, which then fill all eight keys.
     */
    private SubscriptionActivityArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the builder's map, so Builder setters called after build do not change the built
     * instance.
     */
    private SubscriptionActivityArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    /**
     * Mirrors fromBundle over a SavedStateHandle. A present key that holds null throws
     * IllegalArgumentException for orderId and assetTitle, while promoData and productType keep
     * the null as given.
     */
    public static SubscriptionActivityArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SubscriptionActivityArgs subscriptionActivityArgs = new SubscriptionActivityArgs();
        if (savedStateHandle.contains("startDestination")) {
            // The stored object must be an Integer, or the cast throws ClassCastException.
            subscriptionActivityArgs.arguments.put("startDestination", Integer.valueOf(((Integer) savedStateHandle.get("startDestination")).intValue()));
        } else {
            // An absent startDestination becomes 0, the same default that fromBundle and toBundle
            // use.
            subscriptionActivityArgs.arguments.put("startDestination", 0);
        }
        if (savedStateHandle.contains("orderId")) {
            String str = (String) savedStateHandle.get("orderId");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
            subscriptionActivityArgs.arguments.put("orderId", str);
        } else {
            subscriptionActivityArgs.arguments.put("orderId", "noId");
        }
        if (savedStateHandle.contains("assetTitle")) {
            String str2 = (String) savedStateHandle.get("assetTitle");
            if (str2 == null) {
                throw new IllegalArgumentException("Argument \"assetTitle\" is marked as non-null but was passed a null value.");
            }
            subscriptionActivityArgs.arguments.put("assetTitle", str2);
        } else {
            subscriptionActivityArgs.arguments.put("assetTitle", "noTitle");
        }
        if (savedStateHandle.contains("isHomeScreen")) {
            // Each flag must be stored as a Boolean, and a missing one becomes false.
            subscriptionActivityArgs.arguments.put("isHomeScreen", Boolean.valueOf(((Boolean) savedStateHandle.get("isHomeScreen")).booleanValue()));
        } else {
            subscriptionActivityArgs.arguments.put("isHomeScreen", Boolean.FALSE);
        }
        if (savedStateHandle.contains("showOrderResult")) {
            subscriptionActivityArgs.arguments.put("showOrderResult", Boolean.valueOf(((Boolean) savedStateHandle.get("showOrderResult")).booleanValue()));
        } else {
            subscriptionActivityArgs.arguments.put("showOrderResult", Boolean.FALSE);
        }
        if (savedStateHandle.contains("fromPackage")) {
            subscriptionActivityArgs.arguments.put("fromPackage", Boolean.valueOf(((Boolean) savedStateHandle.get("fromPackage")).booleanValue()));
        } else {
            subscriptionActivityArgs.arguments.put("fromPackage", Boolean.FALSE);
        }
        if (savedStateHandle.contains("promoData")) {
            // The value is cast straight to PromoData, without the Parcelable or Serializable
            // check that fromBundle makes.
            subscriptionActivityArgs.arguments.put("promoData", (PromoData) savedStateHandle.get("promoData"));
        } else {
            subscriptionActivityArgs.arguments.put("promoData", null);
        }
        if (savedStateHandle.contains("productType")) {
            subscriptionActivityArgs.arguments.put("productType", (String) savedStateHandle.get("productType"));
        } else {
            subscriptionActivityArgs.arguments.put("productType", null);
        }
        return subscriptionActivityArgs;
    }

    /**
     * Sets this class's loader on the bundle before reading, so a PromoData entry can be restored
     * with the app's classes. Present keys are checked as in fromSavedStateHandle, and absent ones
     * take the same defaults.
     */
    public static SubscriptionActivityArgs fromBundle(Bundle bundle) {
        SubscriptionActivityArgs subscriptionActivityArgs = new SubscriptionActivityArgs();
        bundle.setClassLoader(SubscriptionActivityArgs.class.getClassLoader());
        if (bundle.containsKey("startDestination")) {
            // getInt returns 0 when a present key holds something other than an int.
            subscriptionActivityArgs.arguments.put("startDestination", Integer.valueOf(bundle.getInt("startDestination")));
        } else {
            subscriptionActivityArgs.arguments.put("startDestination", 0);
        }
        if (bundle.containsKey("orderId")) {
            // A present key can still yield null, for example one stored as null, and that is
            // rejected.
            String string = bundle.getString("orderId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
            subscriptionActivityArgs.arguments.put("orderId", string);
        } else {
            subscriptionActivityArgs.arguments.put("orderId", "noId");
        }
        if (bundle.containsKey("assetTitle")) {
            String string2 = bundle.getString("assetTitle");
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"assetTitle\" is marked as non-null but was passed a null value.");
            }
            subscriptionActivityArgs.arguments.put("assetTitle", string2);
        } else {
            subscriptionActivityArgs.arguments.put("assetTitle", "noTitle");
        }
        if (bundle.containsKey("isHomeScreen")) {
            // getBoolean returns false when a present key holds something other than a boolean.
            subscriptionActivityArgs.arguments.put("isHomeScreen", Boolean.valueOf(bundle.getBoolean("isHomeScreen")));
        } else {
            subscriptionActivityArgs.arguments.put("isHomeScreen", Boolean.FALSE);
        }
        if (bundle.containsKey("showOrderResult")) {
            subscriptionActivityArgs.arguments.put("showOrderResult", Boolean.valueOf(bundle.getBoolean("showOrderResult")));
        } else {
            subscriptionActivityArgs.arguments.put("showOrderResult", Boolean.FALSE);
        }
        if (bundle.containsKey("fromPackage")) {
            subscriptionActivityArgs.arguments.put("fromPackage", Boolean.valueOf(bundle.getBoolean("fromPackage")));
        } else {
            subscriptionActivityArgs.arguments.put("fromPackage", Boolean.FALSE);
        }
        if (bundle.containsKey("promoData")) {
            // The check tests the class, not the value, so for a present key it either always
            // passes or always throws.
            if (Parcelable.class.isAssignableFrom(PromoData.class) || Serializable.class.isAssignableFrom(PromoData.class)) {
                subscriptionActivityArgs.arguments.put("promoData", (PromoData) bundle.get("promoData"));
            } else {
                throw new UnsupportedOperationException(PromoData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            subscriptionActivityArgs.arguments.put("promoData", null);
        }
        if (bundle.containsKey("productType")) {
            // Unlike orderId and assetTitle, a null productType is kept.
            subscriptionActivityArgs.arguments.put("productType", bundle.getString("productType"));
        } else {
            subscriptionActivityArgs.arguments.put("productType", null);
        }
        return subscriptionActivityArgs;
    }

    public String getAssetTitle() {
        return (String) this.arguments.get("assetTitle");
    }

    /**
     * The Boolean and Integer getters unbox the stored value, so the key must be present, as both
     * parsers guarantee. A Builder instance needs the flags and startDestination set before these
     * getters are read.
     */
    public boolean getFromPackage() {
        return ((Boolean) this.arguments.get("fromPackage")).booleanValue();
    }

    public boolean getIsHomeScreen() {
        return ((Boolean) this.arguments.get("isHomeScreen")).booleanValue();
    }

    /**
     * orderId and assetTitle are never null once present, because every path that stores them
     * rejects null.
     */
    public String getOrderId() {
        return (String) this.arguments.get("orderId");
    }

    public String getProductType() {
        return (String) this.arguments.get("productType");
    }

    /**
     * promoData and productType can return null both when the key was absent in the source and
     * when it held null.
     */
    public PromoData getPromoData() {
        return (PromoData) this.arguments.get("promoData");
    }

    public boolean getShowOrderResult() {
        return ((Boolean) this.arguments.get("showOrderResult")).booleanValue();
    }

    public int getStartDestination() {
        return ((Integer) this.arguments.get("startDestination")).intValue();
    }

    /**
     * Compares key by key in a fixed order. Each key must be present in both or absent in both,
     * then the values must match, with objects compared by equals and two nulls counting as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SubscriptionActivityArgs subscriptionActivityArgs = (SubscriptionActivityArgs) obj;
        if (this.arguments.containsKey("startDestination") != subscriptionActivityArgs.arguments.containsKey("startDestination") || getStartDestination() != subscriptionActivityArgs.getStartDestination() || this.arguments.containsKey("orderId") != subscriptionActivityArgs.arguments.containsKey("orderId")) {
            return false;
        }
        String orderId = getOrderId();
        String orderId2 = subscriptionActivityArgs.getOrderId();
        if (orderId == null ? orderId2 != null : !orderId.equals(orderId2)) {
            return false;
        }
        if (this.arguments.containsKey("assetTitle") != subscriptionActivityArgs.arguments.containsKey("assetTitle")) {
            return false;
        }
        String assetTitle = getAssetTitle();
        String assetTitle2 = subscriptionActivityArgs.getAssetTitle();
        if (assetTitle == null ? assetTitle2 != null : !assetTitle.equals(assetTitle2)) {
            return false;
        }
        if (this.arguments.containsKey("isHomeScreen") != subscriptionActivityArgs.arguments.containsKey("isHomeScreen") || getIsHomeScreen() != subscriptionActivityArgs.getIsHomeScreen() || this.arguments.containsKey("showOrderResult") != subscriptionActivityArgs.arguments.containsKey("showOrderResult") || getShowOrderResult() != subscriptionActivityArgs.getShowOrderResult() || this.arguments.containsKey("fromPackage") != subscriptionActivityArgs.arguments.containsKey("fromPackage") || getFromPackage() != subscriptionActivityArgs.getFromPackage() || this.arguments.containsKey("promoData") != subscriptionActivityArgs.arguments.containsKey("promoData")) {
            return false;
        }
        PromoData promoData = getPromoData();
        PromoData promoData2 = subscriptionActivityArgs.getPromoData();
        if (promoData == null ? promoData2 != null : !promoData.equals(promoData2)) {
            return false;
        }
        if (this.arguments.containsKey("productType") != subscriptionActivityArgs.arguments.containsKey("productType")) {
            return false;
        }
        String productType = getProductType();
        String productType2 = subscriptionActivityArgs.getProductType();
        return productType == null ? productType2 == null : productType.equals(productType2);
    }

    public int hashCode() {
        // Folds the eight values in key order, multiplying by 31 before each addition, with 0 for
        // null objects and 1 or 0 for each flag. Example: startDestination 2 starts the total at
        // (2 + 31) * 31 = 1023, then orderId's hash is added and the sum is multiplied by 31
        // again.
        int intValue = (getStartDestination() + 31) * 31;
        String orderId = getOrderId();
        int i = 0;
        int hashCode = (intValue + (orderId != null ? orderId.hashCode() : 0)) * 31;
        String assetTitle = getAssetTitle();
        int hashCode2 = (((((((((hashCode + (assetTitle != null ? assetTitle.hashCode() : 0)) * 31) + (getIsHomeScreen() ? 1 : 0)) * 31) + (getShowOrderResult() ? 1 : 0)) * 31) + (getFromPackage() ? 1 : 0)) * 31) + (getPromoData() != null ? getPromoData().hashCode() : 0)) * 31;
        if (getProductType() != null) {
            i = getProductType().hashCode();
        }
        return hashCode2 + i;
    }

    /**
     * Writes every key and uses the parser defaults for any key the map lacks. A Builder instance
     * with unset fields therefore still yields a full bundle, which fromBundle reads back with
     * defaults.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("startDestination")) {
            bundle.putInt("startDestination", ((Integer) this.arguments.get("startDestination")).intValue());
        } else {
            bundle.putInt("startDestination", 0);
        }
        if (this.arguments.containsKey("orderId")) {
            bundle.putString("orderId", (String) this.arguments.get("orderId"));
        } else {
            bundle.putString("orderId", "noId");
        }
        if (this.arguments.containsKey("assetTitle")) {
            bundle.putString("assetTitle", (String) this.arguments.get("assetTitle"));
        } else {
            bundle.putString("assetTitle", "noTitle");
        }
        if (this.arguments.containsKey("isHomeScreen")) {
            bundle.putBoolean("isHomeScreen", ((Boolean) this.arguments.get("isHomeScreen")).booleanValue());
        } else {
            bundle.putBoolean("isHomeScreen", false);
        }
        if (this.arguments.containsKey("showOrderResult")) {
            bundle.putBoolean("showOrderResult", ((Boolean) this.arguments.get("showOrderResult")).booleanValue());
        } else {
            bundle.putBoolean("showOrderResult", false);
        }
        if (this.arguments.containsKey("fromPackage")) {
            bundle.putBoolean("fromPackage", ((Boolean) this.arguments.get("fromPackage")).booleanValue());
        } else {
            bundle.putBoolean("fromPackage", false);
        }
        if (this.arguments.containsKey("promoData")) {
            PromoData promoData = (PromoData) this.arguments.get("promoData");
            // Parcelable is chosen when PromoData implements it. A null value also goes through
            // putParcelable, since Parcelable.class.cast accepts null.
            if (Parcelable.class.isAssignableFrom(PromoData.class) || promoData == null) {
                bundle.putParcelable("promoData", (Parcelable) Parcelable.class.cast(promoData));
            } else {
                // Reached only for a non-null value when PromoData is not Parcelable, so it must
                // then be Serializable.
                if (!Serializable.class.isAssignableFrom(PromoData.class)) {
                    throw new UnsupportedOperationException(PromoData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("promoData", (Serializable) Serializable.class.cast(promoData));
            }
        } else {
            // An absent promoData is still written as a null entry, so the key exists in the
            // bundle.
            bundle.putSerializable("promoData", null);
        }
        if (this.arguments.containsKey("productType")) {
            bundle.putString("productType", (String) this.arguments.get("productType"));
        } else {
            bundle.putString("productType", null);
        }
        return bundle;
    }

    public String toString() {
        return "SubscriptionActivityArgs{startDestination=" + getStartDestination() + ", orderId=" + getOrderId() + ", assetTitle=" + getAssetTitle() + ", isHomeScreen=" + getIsHomeScreen() + ", showOrderResult=" + getShowOrderResult() + ", fromPackage=" + getFromPackage() + ", promoData=" + getPromoData() + ", productType=" + getProductType() + "}";
    }

    /**
     * Starts empty, and each setter adds one key and returns this for chaining. Keys never set
     * stay absent in the built instance, and equals treats an absent key as different from a
     * present default such as 0 or false.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public SubscriptionActivityArgs build() {
            return new SubscriptionActivityArgs(this.arguments);
        }

        public Builder setAssetTitle(String str) {
            // assetTitle and orderId reject null here, just as the parsers do.
            if (str == null) {
                throw new IllegalArgumentException("Argument \"assetTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("assetTitle", str);
            return this;
        }

        public Builder setFromPackage(boolean z) {
            this.arguments.put("fromPackage", Boolean.valueOf(z));
            return this;
        }

        public Builder setIsHomeScreen(boolean z) {
            this.arguments.put("isHomeScreen", Boolean.valueOf(z));
            return this;
        }

        public Builder setOrderId(String str) {
            if (str == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderId", str);
            return this;
        }

        /**
         * productType and promoData accept null, which is stored as a present key with a null
         * value.
         */
        public Builder setProductType(String str) {
            this.arguments.put("productType", str);
            return this;
        }

        public Builder setPromoData(PromoData promoData) {
            this.arguments.put("promoData", promoData);
            return this;
        }

        public Builder setShowOrderResult(boolean z) {
            this.arguments.put("showOrderResult", Boolean.valueOf(z));
            return this;
        }

        public Builder setStartDestination(int i) {
            this.arguments.put("startDestination", Integer.valueOf(i));
            return this;
        }
    }
}
