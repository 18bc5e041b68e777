/*
 * Carries the subscription callback screen's arguments under two keys: a required
 * SubscriptionCallbackType under callbackScreenType and an int rootViewId that defaults to 0.
 * fromBundle rejects a bundle without a non-null screen type, and the Builder demands one in its
 * constructor, so every instance has it. toBundle, equals, hashCode and toString read the same
 * map.
 */
package com.ixdezo.android_avocado.feature.subscription;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ixdezo.android.domain.model.billing.SubscriptionCallbackType;

import java.io.Serializable;
import java.util.HashMap;

public class SubscriptionCallbackFragmentArgs implements NavArgs {
    /**
     * Always holds callbackScreenType; it holds rootViewId only when the key was parsed or set.
     */
    private final HashMap arguments;

    private SubscriptionCallbackFragmentArgs() {
        this.arguments = new HashMap();
    }

    private SubscriptionCallbackFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public static SubscriptionCallbackFragmentArgs fromBundle(Bundle bundle) {
        SubscriptionCallbackFragmentArgs subscriptionCallbackFragmentArgs = new SubscriptionCallbackFragmentArgs();
        // Sets this class's loader on the bundle first, so the screen type can be restored with
        // the app's classes.
        bundle.setClassLoader(SubscriptionCallbackFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("callbackScreenType")) {
            // The type check runs before the value is read, so a SubscriptionCallbackType that is
            // neither Parcelable nor Serializable fails whenever the key is present.
            if (!Parcelable.class.isAssignableFrom(SubscriptionCallbackType.class) && !Serializable.class.isAssignableFrom(SubscriptionCallbackType.class)) {
                throw new UnsupportedOperationException(SubscriptionCallbackType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            SubscriptionCallbackType subscriptionCallbackType = (SubscriptionCallbackType) bundle.get("callbackScreenType");
            if (subscriptionCallbackType == null) {
                throw new IllegalArgumentException("Argument \"callbackScreenType\" is marked as non-null but was passed a null value.");
            }
            subscriptionCallbackFragmentArgs.arguments.put("callbackScreenType", subscriptionCallbackType);
        } else {
            // This key has no default, unlike rootViewId.
            throw new IllegalArgumentException("Required argument \"callbackScreenType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("rootViewId")) {
            subscriptionCallbackFragmentArgs.arguments.put("rootViewId", Integer.valueOf(bundle.getInt("rootViewId")));
        } else {
            subscriptionCallbackFragmentArgs.arguments.put("rootViewId", 0);
        }
        return subscriptionCallbackFragmentArgs;
    }

    public SubscriptionCallbackType getCallbackScreenType() {
        return (SubscriptionCallbackType) this.arguments.get("callbackScreenType");
    }

    public int getRootViewId() {
        // Reports 0 when the Builder never set rootViewId, so it never unboxes null.
        Integer rootViewId = (Integer) this.arguments.get("rootViewId");
        return rootViewId != null ? rootViewId.intValue() : 0;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("callbackScreenType")) {
            SubscriptionCallbackType subscriptionCallbackType = (SubscriptionCallbackType) this.arguments.get("callbackScreenType");
            // A null type would be written as a null Parcelable, although fromBundle and the
            // Builder never leave it null.
            if (Parcelable.class.isAssignableFrom(SubscriptionCallbackType.class) || subscriptionCallbackType == null) {
                bundle.putParcelable("callbackScreenType", (Parcelable) Parcelable.class.cast(subscriptionCallbackType));
            } else if (Serializable.class.isAssignableFrom(SubscriptionCallbackType.class)) {
                bundle.putSerializable("callbackScreenType", (Serializable) Serializable.class.cast(subscriptionCallbackType));
            } else {
                throw new UnsupportedOperationException(SubscriptionCallbackType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // A missing rootViewId is written as 0, the same value getRootViewId reports.
        if (this.arguments.containsKey("rootViewId")) {
            bundle.putInt("rootViewId", ((Integer) this.arguments.get("rootViewId")).intValue());
        } else {
            bundle.putInt("rootViewId", 0);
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
        SubscriptionCallbackFragmentArgs subscriptionCallbackFragmentArgs = (SubscriptionCallbackFragmentArgs) obj;
        // Equal when the screen types match and rootViewId is present in both or neither with the
        // same value. A Builder instance without setRootViewId therefore differs from a parsed one
        // with rootViewId 0, though both report 0.
        if (this.arguments.containsKey("callbackScreenType") != subscriptionCallbackFragmentArgs.arguments.containsKey("callbackScreenType")) {
            return false;
        }
        if (getCallbackScreenType() == null ? subscriptionCallbackFragmentArgs.getCallbackScreenType() == null : getCallbackScreenType().equals(subscriptionCallbackFragmentArgs.getCallbackScreenType())) {
            return this.arguments.containsKey("rootViewId") == subscriptionCallbackFragmentArgs.arguments.containsKey("rootViewId") && getRootViewId() == subscriptionCallbackFragmentArgs.getRootViewId();
        }
        return false;
    }

    public int hashCode() {
        // Computes (31 + typeHash) * 31 + rootViewId. With a type hash of 5 and rootViewId 7, this
        // gives 36 * 31 + 7 = 1123.
        return ((31 + (getCallbackScreenType() != null ? getCallbackScreenType().hashCode() : 0)) * 31) + getRootViewId();
    }

    public String toString() {
        return "SubscriptionCallbackFragmentArgs{callbackScreenType=" + getCallbackScreenType() + ", rootViewId=" + getRootViewId() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Null is rejected before any setter can run, so build never yields an instance without a
         * screen type.
         */
        public Builder(SubscriptionCallbackType subscriptionCallbackType) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (subscriptionCallbackType == null) {
                throw new IllegalArgumentException("Argument \"callbackScreenType\" is marked as non-null but was passed a null value.");
            }
            hashMap.put("callbackScreenType", subscriptionCallbackType);
        }

        public SubscriptionCallbackFragmentArgs build() {
            return new SubscriptionCallbackFragmentArgs(this.arguments);
        }

        public Builder setRootViewId(int i) {
            this.arguments.put("rootViewId", Integer.valueOf(i));
            return this;
        }
    }
}
