/*
 * Describes the navigation action from the subscription order result screen to the subscriptions
 * FAQ screen, carrying optional type, orderId and assetTitle arguments in a map. getArguments
 * turns the map into a Bundle and fills defaults for a missing type or assetTitle. The getters,
 * equals, hashCode and toString all read the same map. As a result, two directions compare equal
 * only when they hold the same keys, the same values and the same action id.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.complete;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.kyivstar.tv.mobile.R;

import java.util.HashMap;

public class SubscriptionOrderResultFragmentDirections {
    public static class ActionSubOrderResultFragmentToSubsFaqFragment implements NavDirections {
        /**
         * Keyed by argument name. Whether a key is present matters, since getArguments and equals
         * treat a missing key differently from one that is present.
         */
        private HashMap values = new HashMap();

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_subOrderResultFragment_to_subsFaqFragment;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.values.containsKey("type")) {
                bundle.putInt("type", ((Integer) this.values.get("type")).intValue());
            } else {
                // A missing type is sent as 0, matching what getType returns.
                bundle.putInt("type", 0);
            }
            // orderId has no default, so when it is absent the key is left out of the Bundle
            // entirely.
            if (this.values.containsKey("orderId")) {
                bundle.putString("orderId", (String) this.values.get("orderId"));
            }
            if (this.values.containsKey("assetTitle")) {
                bundle.putString("assetTitle", (String) this.values.get("assetTitle"));
            } else {
                // A missing assetTitle is sent as an empty string, although getAssetTitle returns
                // null in that case.
                bundle.putString("assetTitle", "");
            }
            return bundle;
        }

        public int getType() {
            // Unboxes the stored value, or returns the default 0 when "type" is not in the map.
            return this.values.containsKey("type") ? ((Integer) this.values.get("type")).intValue() : 0;
        }

        public String getOrderId() {
            return (String) this.values.get("orderId");
        }

        public String getAssetTitle() {
            return (String) this.values.get("assetTitle");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionSubOrderResultFragmentToSubsFaqFragment actionSubOrderResultFragmentToSubsFaqFragment = (ActionSubOrderResultFragmentToSubsFaqFragment) obj;
            // Key presence is compared before values, so a missing type and an explicit 0 are not
            // equal even though getType returns 0 for both.
            if (this.values.containsKey("type") != actionSubOrderResultFragmentToSubsFaqFragment.values.containsKey("type") || getType() != actionSubOrderResultFragmentToSubsFaqFragment.getType() || this.values.containsKey("orderId") != actionSubOrderResultFragmentToSubsFaqFragment.values.containsKey("orderId")) {
                return false;
            }
            if (getOrderId() == null ? actionSubOrderResultFragmentToSubsFaqFragment.getOrderId() != null : !getOrderId().equals(actionSubOrderResultFragmentToSubsFaqFragment.getOrderId())) {
                return false;
            }
            if (this.values.containsKey("assetTitle") != actionSubOrderResultFragmentToSubsFaqFragment.values.containsKey("assetTitle")) {
                return false;
            }
            if (getAssetTitle() == null ? actionSubOrderResultFragmentToSubsFaqFragment.getAssetTitle() != null : !getAssetTitle().equals(actionSubOrderResultFragmentToSubsFaqFragment.getAssetTitle())) {
                return false;
            }
            if (getActionId() == actionSubOrderResultFragmentToSubsFaqFragment.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the fields with multiplier 31, counting null strings as 0, and ignores key
            // presence. For example, type 0 with no orderId and no assetTitle gives (0 + 31) * 31
            // = 961, then 961 * 31 = 29791, then 29791 * 31 = 923521, plus the action id.
            return ((((((getType() + 31) * 31) + (getOrderId() != null ? getOrderId().hashCode() : 0)) * 31) + (getAssetTitle() != null ? getAssetTitle().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionSubOrderResultFragmentToSubsFaqFragment(actionId=" + getActionId() + "){type=" + getType() + ", orderId=" + getOrderId() + ", assetTitle=" + getAssetTitle() + "}";
        }
    }
}
