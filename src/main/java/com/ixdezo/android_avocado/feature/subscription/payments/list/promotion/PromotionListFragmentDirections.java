/*
 * Describes the navigation from the promotion list to the promo payment process as a NavDirections
 * object. The action holds its optional arguments in a map keyed by name. getArguments() turns the
 * present keys into a Bundle, while equals, hashCode and toString read them back through the typed
 * getters. A key stored with a null value therefore differs from a missing key only in equals and
 * getArguments.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.promotion;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android.domain.model.menu.service.Tariff;
import com.ixdezo.android_avocado.feature.subscription.payments.PaymentProduct;

import java.io.Serializable;
import java.util.HashMap;

public class PromotionListFragmentDirections {
    /**
     * Action to the promo payment flow, carrying optional "product" and "tariff" arguments. getArguments()
     * writes only the keys present in the map.
     */
    public static class ActionPromotionListFragmentToPaymentPromoProcess implements NavDirections {
        /**
         * Raw map from argument name to value. The getters cast on read and return null both for a
         * missing key and for a key holding null.
         */
        private HashMap arguments = new HashMap();

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_promotionListFragment_to_paymentPromoProcess;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("product")) {
                PaymentProduct product = (PaymentProduct) this.arguments.get("product");
                // The type test comes first, so a Parcelable product goes through putParcelable. A
                // null value also takes this branch and is stored as a null entry, which keeps the
                // key present in the Bundle.
                if (Parcelable.class.isAssignableFrom(PaymentProduct.class) || product == null) {
                    __result.putParcelable("product", (Parcelable) Parcelable.class.cast(product));
                } else if (Serializable.class.isAssignableFrom(PaymentProduct.class)) {
                    __result.putSerializable("product", (Serializable) Serializable.class.cast(product));
                } else {
                    // This failure surfaces only when getArguments() is called with the product
                    // key present.
                    throw new UnsupportedOperationException(PaymentProduct.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("tariff")) {
                Tariff tariff = (Tariff) this.arguments.get("tariff");
                // Same rule as for product: Parcelable or null goes in with putParcelable,
                // otherwise Serializable, otherwise an exception.
                if (Parcelable.class.isAssignableFrom(Tariff.class) || tariff == null) {
                    __result.putParcelable("tariff", (Parcelable) Parcelable.class.cast(tariff));
                } else if (Serializable.class.isAssignableFrom(Tariff.class)) {
                    __result.putSerializable("tariff", (Serializable) Serializable.class.cast(tariff));
                } else {
                    throw new UnsupportedOperationException(Tariff.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        public PaymentProduct getProduct() {
            return (PaymentProduct) this.arguments.get("product");
        }

        public Tariff getTariff() {
            return (Tariff) this.arguments.get("tariff");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPromotionListFragmentToPaymentPromoProcess that = (ActionPromotionListFragmentToPaymentPromoProcess) object;
            // Key presence is compared before values, so an action with no product differs from
            // one whose product is null, although both getters return null.
            if (this.arguments.containsKey("product") != that.arguments.containsKey("product")) {
                return false;
            }
            if (getProduct() == null ? that.getProduct() == null : getProduct().equals(that.getProduct())) {
                if (this.arguments.containsKey("tariff") != that.arguments.containsKey("tariff")) {
                    return false;
                }
                if (getTariff() == null ? that.getTariff() == null : getTariff().equals(that.getTariff())) {
                    return getActionId() == that.getActionId();
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds product, tariff and action id with multiplier 31, starting from 1. With both
            // values null this gives ((1*31+0)*31+0)*31 + actionId = 29791 + actionId. Key
            // presence is ignored, which stays consistent with equals.
            int result2 = ((1 * 31) + (getProduct() != null ? getProduct().hashCode() : 0)) * 31;
            return ((result2 + (getTariff() != null ? getTariff().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionPromotionListFragmentToPaymentPromoProcess(actionId=" + getActionId() + "){product=" + getProduct() + ", tariff=" + getTariff() + "}";
        }
    }
}
