/*
 * Defines the navigation actions that leave the compose payment package details screen, with one
 * NavDirections class per destination. Their constructors are private, so the static factory
 * methods at the bottom are the only way to create them. Each constructor rejects a null product
 * and stores the arguments in a HashMap. getArguments turns that map into a Bundle and writes each
 * value as Parcelable or Serializable depending on its declared class. getActionId supplies the
 * action the navigator follows, and equals, hashCode and toString cover both the stored arguments
 * and that id.
 */
package com.ixdezo.android_avocado.feature.payment.product.composedetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ixdezo.android.domain.model.menu.service.Tariff;
import com.ixdezo.android_avocado.feature.subscription.payments.PaymentProduct;

import java.io.Serializable;
import java.util.HashMap;
import com.ixdezo.android_avocado.R;

public abstract class ComposePaymentPackageDetailsFragmentDirections {

    /**
     * Carries a required PaymentProduct and an optional Tariff; the tariff is stored even when it
     * is null, so its key is always present.
     */
    public static class ActionPaymentPackageDetailsToPaymentPromoProcess implements NavDirections {
        private final HashMap values;

        /**
         * A null product throws before the object exists, and the tariff is put into the map
         * without any null check.
         */
        private ActionPaymentPackageDetailsToPaymentPromoProcess(PaymentProduct paymentProduct, Tariff tariff) {
            HashMap map = new HashMap();
            this.values = map;
            if (paymentProduct != null) {
                map.put("product", paymentProduct);
                map.put("tariff", tariff);
                return;
            }
            throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.values.containsKey("product")) {
                PaymentProduct paymentProduct = (PaymentProduct) this.values.get("product");
                // The branch is chosen from the declared class, not the runtime value. A null
                // value is always written with putParcelable, and if PaymentProduct were neither
                // Parcelable nor Serializable, a non-null product would throw
                // UnsupportedOperationException here.
                if (Parcelable.class.isAssignableFrom(PaymentProduct.class) || paymentProduct == null) {
                    bundle.putParcelable("product", (Parcelable) Parcelable.class.cast(paymentProduct));
                } else if (Serializable.class.isAssignableFrom(PaymentProduct.class)) {
                    bundle.putSerializable("product", (Serializable) Serializable.class.cast(paymentProduct));
                } else {
                    throw new UnsupportedOperationException(PaymentProduct.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.values.containsKey("tariff")) {
                Tariff tariff = (Tariff) this.values.get("tariff");
                // Follows the same rule as the product; a null tariff, which the constructor
                // allows, is written as a null Parcelable.
                if (Parcelable.class.isAssignableFrom(Tariff.class) || tariff == null) {
                    bundle.putParcelable("tariff", (Parcelable) Parcelable.class.cast(tariff));
                } else if (Serializable.class.isAssignableFrom(Tariff.class)) {
                    bundle.putSerializable("tariff", (Serializable) Serializable.class.cast(tariff));
                } else {
                    throw new UnsupportedOperationException(Tariff.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        public Tariff getTariff() {
            return (Tariff) this.values.get("tariff");
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            ActionPaymentPackageDetailsToPaymentPromoProcess action = (ActionPaymentPackageDetailsToPaymentPromoProcess) other;
            // For each argument, key presence is compared before the value; the final action id
            // comparison always matches between two instances of this class, because getActionId
            // returns a constant.
            if (this.values.containsKey("product") != action.values.containsKey("product")) {
                return false;
            }
            if (getProduct() == null ? action.getProduct() != null : !getProduct().equals(action.getProduct())) {
                return false;
            }
            if (this.values.containsKey("tariff") != action.values.containsKey("tariff")) {
                return false;
            }
            if (getTariff() == null ? action.getTariff() != null : !getTariff().equals(action.getTariff())) {
                return false;
            }
            return getActionId() == action.getActionId();
        }

        @Override
        public int getActionId() {
            // The navigator follows this id to the destination, and the id also takes part in
            // equals and hashCode.
            return R.id.actionPaymentPackageDetailsToPaymentPromoProcess;
        }

        public PaymentProduct getProduct() {
            return (PaymentProduct) this.values.get("product");
        }

        public int hashCode() {
            int productHash;
            int tariffHash;
            int actionIdHash = 0;
            if (getProduct() != null) {
                productHash = getProduct().hashCode();
            } else {
                productHash = 0;
            }
            // Example: with a null product and a null tariff, the result is (0 + 31) * 31 = 961,
            // then (961 + 0) * 31 = 29791, and the action id is added last.
            int result = (productHash + 31) * 31;
            if (getTariff() != null) {
                tariffHash = getTariff().hashCode();
            } else {
                tariffHash = 0;
            }
            result = (result + tariffHash) * 31;
            if (getActionId() != 0) {
                actionIdHash = getActionId();
            }
            return result + actionIdHash;
        }

        public String toString() {
            return "ActionPaymentPackageDetailsFragmentToPaymentPromoProcessFragment(actionId=" + getActionId() + "){product=" + getProduct() + ", tariff=" + getTariff() + "}";
        }
    }

    /**
     * Carries only the product; the constructor rejects a null product and getArguments encodes it
     * in the same way as the other action.
     */
    public static class ActionProductDetailsToPromotions implements NavDirections {
        private final HashMap values;

        private ActionProductDetailsToPromotions(PaymentProduct paymentProduct) {
            HashMap map = new HashMap();
            this.values = map;
            if (paymentProduct != null) {
                map.put("product", paymentProduct);
                return;
            }
            throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.values.containsKey("product")) {
                PaymentProduct paymentProduct = (PaymentProduct) this.values.get("product");
                if (Parcelable.class.isAssignableFrom(PaymentProduct.class) || paymentProduct == null) {
                    bundle.putParcelable("product", (Parcelable) Parcelable.class.cast(paymentProduct));
                } else if (Serializable.class.isAssignableFrom(PaymentProduct.class)) {
                    bundle.putSerializable("product", (Serializable) Serializable.class.cast(paymentProduct));
                } else {
                    throw new UnsupportedOperationException(PaymentProduct.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            ActionProductDetailsToPromotions action = (ActionProductDetailsToPromotions) other;
            if (this.values.containsKey("product") != action.values.containsKey("product")) {
                return false;
            }
            if (getProduct() == null ? action.getProduct() != null : !getProduct().equals(action.getProduct())) {
                return false;
            }
            return getActionId() == action.getActionId();
        }

        @Override
        public int getActionId() {
            return R.id.action_product_details_to_promotions;
        }

        public PaymentProduct getProduct() {
            return (PaymentProduct) this.values.get("product");
        }

        public int hashCode() {
            int productHash;
            int actionIdHash = 0;
            if (getProduct() != null) {
                productHash = getProduct().hashCode();
            } else {
                productHash = 0;
            }
            // Uses the same scheme with one argument: a null product gives 961 plus the action id.
            int result = (productHash + 31) * 31;
            if (getActionId() != 0) {
                actionIdHash = getActionId();
            }
            return result + actionIdHash;
        }

        public String toString() {
            return "ActionProductDetailsToPromotions(actionId=" + getActionId() + "){product=" + getProduct() + "}";
        }
    }

    /**
     * A null tariff is accepted, while a null product throws IllegalArgumentException from the
     * constructor.
     */
    public static ActionPaymentPackageDetailsToPaymentPromoProcess actionPaymentPackageDetailsToPaymentPromoProcess(PaymentProduct paymentProduct, Tariff tariff) {
        return new ActionPaymentPackageDetailsToPaymentPromoProcess(paymentProduct, tariff);
    }

    /**
     * Throws IllegalArgumentException for a null product, through the constructor.
     */
    public static ActionProductDetailsToPromotions actionProductDetailsToPromotions(PaymentProduct paymentProduct) {
        return new ActionProductDetailsToPromotions(paymentProduct);
    }
}
