/*
 * Holds the navigation arguments of the subscription FAQ sheet in a map keyed by argument name.
 * The map is filled from a Bundle, a SavedStateHandle or the Builder, with the same defaults and
 * null rules on each path. toBundle writes all three keys back.
 */
package com.ixdezo.android_avocado.feature.subscription.detail.faq;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the subscription FAQ sheet, as the actions to it pass them: "orderId" is
 * required and non-null, "type" falls back to 0 and "assetTitle" to an empty string.
 */
public class SubscriptionFaqBottomSheetDialogArgs implements NavArgs {
    /**
     * The map is raw, so each getter casts its value to the argument's type.
     */
    private final HashMap arguments = new HashMap();

    private SubscriptionFaqBottomSheetDialogArgs() {
    }

    public static SubscriptionFaqBottomSheetDialogArgs fromBundle(Bundle bundle) {
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(SubscriptionFaqBottomSheetDialogArgs.class.getClassLoader());
        SubscriptionFaqBottomSheetDialogArgs __result = new SubscriptionFaqBottomSheetDialogArgs();
        __result.arguments.put("type", bundle.containsKey("type") ? bundle.getInt("type") : 0);
        // A missing or null "orderId" throws IllegalArgumentException.
        __result.arguments.put("orderId", requireString("orderId", bundle.containsKey("orderId"), bundle.getString("orderId")));
        // An absent "assetTitle" becomes an empty string, while a present null throws.
        __result.arguments.put("assetTitle", bundle.containsKey("assetTitle")
                ? requireString("assetTitle", true, bundle.getString("assetTitle")) : "");
        return __result;
    }

    public static SubscriptionFaqBottomSheetDialogArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SubscriptionFaqBottomSheetDialogArgs __result = new SubscriptionFaqBottomSheetDialogArgs();
        // A null type here covers both a missing key and a stored null, and either becomes 0.
        Integer type = savedStateHandle.get("type");
        __result.arguments.put("type", type != null ? type : 0);
        __result.arguments.put("orderId", requireString("orderId", savedStateHandle.contains("orderId"), savedStateHandle.get("orderId")));
        __result.arguments.put("assetTitle", savedStateHandle.contains("assetTitle")
                ? requireString("assetTitle", true, savedStateHandle.get("assetTitle")) : "");
        return __result;
    }

    /**
     * Presence is checked before nullness, so the message tells a missing argument apart from a
     * null one.
     */
    private static String requireString(String name, boolean present, String value) {
        if (!present) {
            throw new IllegalArgumentException("Required argument \"" + name + "\" is missing and does not have an android:defaultValue");
        }
        if (value == null) {
            throw new IllegalArgumentException("Argument \"" + name + "\" is marked as non-null but was passed a null value.");
        }
        return value;
    }

    public int getType() {
        // The unboxing cannot meet a missing key, because every construction path puts "type".
        return (int) arguments.get("type");
    }

    public String getOrderId() {
        return (String) arguments.get("orderId");
    }

    public String getAssetTitle() {
        return (String) arguments.get("assetTitle");
    }

    /**
     * All three keys are always written, so fromBundle on the result reads back the same values.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", getType());
        bundle.putString("orderId", getOrderId());
        bundle.putString("assetTitle", getAssetTitle());
        return bundle;
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * A null orderId is refused at once. "type" starts at 0 and "assetTitle" at an empty
         * string, matching fromBundle's defaults.
         */
        public Builder(String orderId) {
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("type", 0);
            arguments.put("orderId", orderId);
            arguments.put("assetTitle", "");
        }

        public Builder setType(int type) {
            arguments.put("type", type);
            return this;
        }

        public Builder setAssetTitle(String assetTitle) {
            if (assetTitle == null) {
                throw new IllegalArgumentException("Argument \"assetTitle\" is marked as non-null but was passed a null value.");
            }
            arguments.put("assetTitle", assetTitle);
            return this;
        }

        public SubscriptionFaqBottomSheetDialogArgs build() {
            SubscriptionFaqBottomSheetDialogArgs result = new SubscriptionFaqBottomSheetDialogArgs();
            // The builder's map is copied, so later setter calls on the builder do not change
            // built arguments.
            result.arguments.putAll(arguments);
            return result;
        }
    }
}
