/*
 * Holds the about-subscription screen's arguments: a required orderId and an optional assetTitle
 * that defaults to an empty string. The factories fromSavedStateHandle and fromBundle apply the
 * same rules and fill one private map, which the getters, equals, hashCode and toString then read.
 * The constructor is private and there is no Builder, so instances come only from those two
 * factories.
 */
package com.ixdezo.android_avocado.feature.subscription.detail.about;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AboutSubscriptionFragmentArgs implements NavArgs {
    /**
     * After either factory returns, the map holds both keys and both values are non-null.
     */
    private final HashMap arguments = new HashMap();

    private AboutSubscriptionFragmentArgs() {
    }

    public static AboutSubscriptionFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        AboutSubscriptionFragmentArgs __result = new AboutSubscriptionFragmentArgs();
        // orderId must be present and non-null; either failure throws IllegalArgumentException and
        // no instance is returned.
        if (savedStateHandle.contains("orderId")) {
            String orderId;
            orderId = savedStateHandle.get("orderId");
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("orderId", orderId);
        } else {
            throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
        }
        // assetTitle may be absent, which gives "", but a key that is present with null still
        // throws.
        if (savedStateHandle.contains("assetTitle")) {
            String assetTitle;
            assetTitle = savedStateHandle.get("assetTitle");
            if (assetTitle == null) {
                throw new IllegalArgumentException("Argument \"assetTitle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("assetTitle", assetTitle);
        } else {
            // Default used when the key is missing; for example, a handle with only orderId "42"
            // yields assetTitle "".
            __result.arguments.put("assetTitle", "");
        }
        return __result;
    }

    public static AboutSubscriptionFragmentArgs fromBundle(Bundle bundle) {
        AboutSubscriptionFragmentArgs __result = new AboutSubscriptionFragmentArgs();
        // Sets this class's loader before any reads; both values are read as Strings with
        // getString.
        bundle.setClassLoader(AboutSubscriptionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("orderId")) {
            String orderId;
            // getString returns null both for a null value and for a non-String value under the
            // key, so either case throws below.
            orderId = bundle.getString("orderId");
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("orderId", orderId);
        } else {
            throw new IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("assetTitle")) {
            String assetTitle;
            assetTitle = bundle.getString("assetTitle");
            if (assetTitle == null) {
                throw new IllegalArgumentException("Argument \"assetTitle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("assetTitle", assetTitle);
        } else {
            __result.arguments.put("assetTitle", "");
        }
        return __result;
    }

    public String getAssetTitle() {
        return (String) arguments.get("assetTitle");
    }

    public String getOrderId() {
        return (String) arguments.get("orderId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AboutSubscriptionFragmentArgs that = (AboutSubscriptionFragmentArgs) object;
        // Checks each argument's key presence before its value, orderId first and assetTitle
        // second.
        if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
            return false;
        }
        if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
            return false;
        }
        if (arguments.containsKey("assetTitle") != that.arguments.containsKey("assetTitle")) {
            return false;
        }
        if (getAssetTitle() != null ? !getAssetTitle().equals(that.getAssetTitle()) : that.getAssetTitle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds in orderId and then assetTitle with the 31 multiplier; with assetTitle "" (hash 0)
        // the result is 31 * (31 + orderId.hashCode()).
        result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
        result = 31 * result + (getAssetTitle() != null ? getAssetTitle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AboutSubscriptionFragmentArgs{" +
                "orderId=" + getOrderId() +
                ", assetTitle=" + getAssetTitle() +
                "}";
    }
}
