/*
 * Holds one optional navigation argument, promoCode, in a string-keyed map and converts it to and
 * from an Android Bundle. fromBundle and toBundle treat a missing value as null, and the Builder
 * lets callers set the value before build(). equals, hashCode and toString work on that single
 * value.
 */
package com.ixdezo.android_avocado.feature.promocode;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PromoCodeFragmentArgs implements NavArgs {
    /**
     * fromBundle always stores the promoCode key, possibly with a null value, while a Builder-made
     * instance has the key only if setPromoCode was called.
     */
    private final HashMap arguments = new HashMap();

    private PromoCodeFragmentArgs() {
    }

    private PromoCodeFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static PromoCodeFragmentArgs fromBundle(Bundle bundle) {
        PromoCodeFragmentArgs promoCodeFragmentArgs = new PromoCodeFragmentArgs();
        bundle.setClassLoader(PromoCodeFragmentArgs.class.getClassLoader());
        // Nothing is required here, so fromBundle never throws on a missing key; an absent key and
        // an explicit null both give getPromoCode() == null.
        if (bundle.containsKey("promoCode")) {
            promoCodeFragmentArgs.arguments.put("promoCode", bundle.getString("promoCode"));
        } else {
            promoCodeFragmentArgs.arguments.put("promoCode", null);
        }
        return promoCodeFragmentArgs;
    }

    public String getPromoCode() {
        return (String) this.arguments.get("promoCode");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The key is always written, with null when unset, so the Bundle always carries a
        // promoCode entry.
        if (this.arguments.containsKey("promoCode")) {
            bundle.putString("promoCode", (String) this.arguments.get("promoCode"));
        } else {
            bundle.putString("promoCode", null);
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PromoCodeFragmentArgs promoCodeFragmentArgs = (PromoCodeFragmentArgs) obj;
        // An instance without the key differs from one that holds it, even when both return null
        // from getPromoCode().
        if (this.arguments.containsKey("promoCode") != promoCodeFragmentArgs.arguments.containsKey("promoCode")) {
            return false;
        }
        if (getPromoCode() != null ? !getPromoCode().equals(promoCodeFragmentArgs.getPromoCode()) : promoCodeFragmentArgs.getPromoCode() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: a null promoCode gives 31 + 0 = 31; otherwise the result is 31 plus the
        // string's hash.
        return 31 + (getPromoCode() != null ? getPromoCode().hashCode() : 0);
    }

    public String toString() {
        return "PromoCodeFragmentArgs{promoCode=" + getPromoCode() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        public Builder() {
            this.arguments = new HashMap();
        }

        public PromoCodeFragmentArgs build() {
            return new PromoCodeFragmentArgs(this.arguments);
        }

        /**
         * Accepts null, matching fromBundle's default, and returns this for chaining.
         */
        public Builder setPromoCode(String str) {
            this.arguments.put("promoCode", str);
            return this;
        }
    }
}
