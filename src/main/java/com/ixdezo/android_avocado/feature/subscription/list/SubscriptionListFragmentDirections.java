/*
 * Navigation directions out of the subscription list screen. There are three NavDirections types,
 * and each pairs a fixed action id with arguments held in a private HashMap keyed by argument
 * name. getArguments copies the entries into a Bundle under the same key strings, filling defaults
 * for some missing ones. equals, hashCode and toString read the same entries, so two directions
 * compare by value.
 */
package com.ixdezo.android_avocado.feature.subscription.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android.domain.model.billing.SubscriptionCallbackType;
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload;

import java.io.Serializable;
import java.util.HashMap;

public class SubscriptionListFragmentDirections {

    /**
     * Action to the callback screen, carrying callbackScreenType and rootViewId.
     */
    public static class ActionSubListFragmentToCallbackFragment implements NavDirections {

        /**
         * Raw HashMap keyed by argument name. The getters cast entries back to their expected
         * types.
         */
        private HashMap arguments = new HashMap();

        public SubscriptionCallbackType getCallbackScreenType() {
            return (SubscriptionCallbackType) this.arguments.get("callbackScreenType");
        }

        /**
         * Requires a rootViewId entry: the stored Integer is unboxed, so an absent entry throws
         * NullPointerException.
         */
        public int getRootViewId() {
            return ((Integer) this.arguments.get("rootViewId")).intValue();
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // Written only when present. No default is supplied for callbackScreenType.
            if (this.arguments.containsKey("callbackScreenType")) {
                SubscriptionCallbackType subscriptionCallbackType = (SubscriptionCallbackType) this.arguments.get("callbackScreenType");
                // Picks the Bundle method by the declared class. Parcelable types and any null
                // value go through putParcelable, Serializable types (enums included) use
                // putSerializable, and any other type throws UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(SubscriptionCallbackType.class) || subscriptionCallbackType == null) {
                    result.putParcelable("callbackScreenType", (Parcelable) Parcelable.class.cast(subscriptionCallbackType));
                } else if (Serializable.class.isAssignableFrom(SubscriptionCallbackType.class)) {
                    result.putSerializable("callbackScreenType", (Serializable) Serializable.class.cast(subscriptionCallbackType));
                } else {
                    throw new UnsupportedOperationException(SubscriptionCallbackType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // A missing rootViewId is written as 0, so the Bundle always holds that key.
            if (this.arguments.containsKey("rootViewId")) {
                result.putInt("rootViewId", ((Integer) this.arguments.get("rootViewId")).intValue());
            } else {
                result.putInt("rootViewId", 0);
            }
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.action_subListFragment_to_callbackFragment;
        }

        /**
         * Requires the same runtime class, then matching key presence and values, then the same
         * action id. Presence is compared before the value, so a key stored with null differs from
         * an absent key.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSubListFragmentToCallbackFragment that = (ActionSubListFragmentToCallbackFragment) object;
            if (this.arguments.containsKey("callbackScreenType") != that.arguments.containsKey("callbackScreenType")) {
                return false;
            }
            if (getCallbackScreenType() != null) {
                if (!getCallbackScreenType().equals(that.getCallbackScreenType())) {
                    return false;
                }
            } else if (that.getCallbackScreenType() != null) {
                return false;
            }
            if (this.arguments.containsKey("rootViewId") != that.arguments.containsKey("rootViewId") || getRootViewId() != that.getRootViewId() || getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Combines callbackScreenType, rootViewId and the action id with factor 31. With a null
         * type and rootViewId 0, the result is (0+31)*31 = 961, then 961*31 = 29791, plus the
         * action id.
         */
        @Override
        public int hashCode() {
            int rootViewId = 0;
            int hashCode = ((getCallbackScreenType() != null ? getCallbackScreenType().hashCode() : 0) + 31) * 31;
            // Zero and the value itself give the same term here, so this check only skips adding
            // 0.
            if (getRootViewId() != 0) {
                rootViewId = getRootViewId();
            }
            return ((hashCode + rootViewId) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionSubListFragmentToCallbackFragment(actionId=" + getActionId() + "){callbackScreenType=" + getCallbackScreenType() + ", rootViewId=" + getRootViewId() + "}";
        }
    }

    /**
     * Action to the content-unavailable error screen, carrying a single payload argument.
     */
    public static class ActionSubListFragmentToContentUnavailableErrorFragment implements NavDirections {

        private HashMap arguments = new HashMap();

        public ContentUnavailableErrorPayload getPayload() {
            return (ContentUnavailableErrorPayload) this.arguments.get("payload");
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // No default for payload: when it is absent, the Bundle has no payload key at all.
            if (this.arguments.containsKey("payload")) {
                ContentUnavailableErrorPayload contentUnavailableErrorPayload = (ContentUnavailableErrorPayload) this.arguments.get("payload");
                // Same choice as the callback action: Parcelable types first, then Serializable,
                // with a null value stored through putParcelable.
                if (Parcelable.class.isAssignableFrom(ContentUnavailableErrorPayload.class) || contentUnavailableErrorPayload == null) {
                    result.putParcelable("payload", (Parcelable) Parcelable.class.cast(contentUnavailableErrorPayload));
                } else if (Serializable.class.isAssignableFrom(ContentUnavailableErrorPayload.class)) {
                    result.putSerializable("payload", (Serializable) Serializable.class.cast(contentUnavailableErrorPayload));
                } else {
                    throw new UnsupportedOperationException(ContentUnavailableErrorPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.action_subListFragment_to_contentUnavailableErrorFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSubListFragmentToContentUnavailableErrorFragment that = (ActionSubListFragmentToContentUnavailableErrorFragment) object;
            // Presence of payload is compared before its value, so an absent payload and one
            // stored as null are unequal.
            if (this.arguments.containsKey("payload") != that.arguments.containsKey("payload")) {
                return false;
            }
            if (getPayload() != null) {
                if (!getPayload().equals(that.getPayload())) {
                    return false;
                }
            } else if (that.getPayload() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // With a null payload, this is (0+31)*31 = 961 plus the action id.
            return ((getPayload() != null ? getPayload().hashCode() : 0) + 31) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ActionSubListFragmentToContentUnavailableErrorFragment(actionId=" + getActionId() + "){payload=" + getPayload() + "}";
        }
    }

    /**
     * Action to the package details screen, carrying orderId, assetId and destinationId.
     */
    public static class ActionSubListFragmentToPaymentPackageDetailsFragment implements NavDirections {

        private HashMap arguments = new HashMap();

        public String getAssetId() {
            return (String) this.arguments.get("assetId");
        }

        public int getDestinationId() {
            return ((Integer) this.arguments.get("destinationId")).intValue();
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            // orderId is copied only when present; if it is stored as null, it is written as null.
            if (this.arguments.containsKey("orderId")) {
                result.putString("orderId", (String) this.arguments.get("orderId"));
            }
            // A missing assetId becomes the empty string and a missing destinationId becomes 0, so
            // the target always receives both keys.
            if (this.arguments.containsKey("assetId")) {
                result.putString("assetId", (String) this.arguments.get("assetId"));
            } else {
                result.putString("assetId", "");
            }
            if (this.arguments.containsKey("destinationId")) {
                result.putInt("destinationId", ((Integer) this.arguments.get("destinationId")).intValue());
            } else {
                result.putInt("destinationId", 0);
            }
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.action_subListFragment_to_paymentPackageDetailsFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSubListFragmentToPaymentPackageDetailsFragment that = (ActionSubListFragmentToPaymentPackageDetailsFragment) object;
            // Checks orderId, then assetId, then destinationId and the action id. For each one,
            // presence is compared before the value, and the method returns false at the first
            // mismatch.
            if (this.arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
                return false;
            }
            if (getOrderId() != null) {
                if (!getOrderId().equals(that.getOrderId())) {
                    return false;
                }
            } else if (that.getOrderId() != null) {
                return false;
            }
            if (this.arguments.containsKey("assetId") != that.arguments.containsKey("assetId")) {
                return false;
            }
            if (getAssetId() != null) {
                if (!getAssetId().equals(that.getAssetId())) {
                    return false;
                }
            } else if (that.getAssetId() != null) {
                return false;
            }
            if (this.arguments.containsKey("destinationId") != that.arguments.containsKey("destinationId") || getDestinationId() != that.getDestinationId() || getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int assetIdHash = 0;
            // Terms in order: orderId, assetId, destinationId, action id. With null ids and
            // destination 0, the steps are 961, 29791, 923521, plus the action id.
            int hashCode = ((getOrderId() != null ? getOrderId().hashCode() : 0) + 31) * 31;
            if (getAssetId() != null) {
                assetIdHash = getAssetId().hashCode();
            }
            return ((((hashCode + assetIdHash) * 31) + getDestinationId()) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionSubListFragmentToPaymentPackageDetailsFragment(actionId=" + getActionId() + "){orderId=" + getOrderId() + ", assetId=" + getAssetId() + ", destinationId=" + getDestinationId() + "}";
        }

        /**
         * Declared after toString, but equals, hashCode and toString read orderId through it just
         * as they use the other getters.
         */
        public String getOrderId() {
            return (String) this.arguments.get("orderId");
        }
    }
}
