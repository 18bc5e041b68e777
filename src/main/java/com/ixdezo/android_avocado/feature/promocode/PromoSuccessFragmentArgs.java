/*
 * Reads the success screen's arguments from a Bundle into a map and exposes them through typed
 * getters. fromBundle is the only way to build one. It throws IllegalArgumentException if name or
 * endDate is missing or null, while showSubscriptionInfo falls back to false.
 */
package com.ixdezo.android_avocado.feature.promocode;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the promo code success screen: the promo's name and end date, and
 * whether the subscription hint and its button are shown.
 */
public class PromoSuccessFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private PromoSuccessFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static PromoSuccessFragmentArgs fromBundle(Bundle bundle) {
        PromoSuccessFragmentArgs __result = new PromoSuccessFragmentArgs();
        // Set before any value is read, so the bundle unpacks with this class's loader.
        bundle.setClassLoader(PromoSuccessFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("name")) {
            String name;
            name = bundle.getString("name");
            // A key that is present but holds null is refused just like a missing one, with its
            // own message.
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("name", name);
        } else {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("endDate")) {
            String endDate;
            endDate = bundle.getString("endDate");
            if (endDate == null) {
                throw new IllegalArgumentException("Argument \"endDate\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("endDate", endDate);
        } else {
            throw new IllegalArgumentException("Required argument \"endDate\" is missing and does not have an android:defaultValue");
        }
        // When the key is absent, false is stored, so getShowSubscriptionInfo never unboxes a
        // null.
        if (bundle.containsKey("showSubscriptionInfo")) {
            __result.arguments.put("showSubscriptionInfo", bundle.getBoolean("showSubscriptionInfo"));
        } else {
            __result.arguments.put("showSubscriptionInfo", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getName() {
        // Both string getters cast from the raw map; once fromBundle has returned, neither value
        // can be null.
        return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    public String getEndDate() {
        return (String) arguments.get("endDate");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowSubscriptionInfo() {
        return (boolean) arguments.get("showSubscriptionInfo");
    }
}
