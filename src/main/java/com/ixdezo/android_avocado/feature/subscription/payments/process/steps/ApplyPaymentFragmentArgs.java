/*
 * Reads the apply-payment screen's single navigation argument, a required non-null PaymentProduct,
 * from a Bundle. fromBundle is the only factory, and it throws when the product is missing, null,
 * or of a type that is neither Parcelable nor Serializable. equals and hashCode depend on the
 * product alone.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.steps;

import android.os.Bundle;
import android.os.Parcelable;

import com.ixdezo.android_avocado.feature.subscription.payments.PaymentProduct;

import java.io.Serializable;
import java.util.HashMap;

public class ApplyPaymentFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Map keyed by argument name. After a successful fromBundle it always holds a non-null
     * "product".
     */
    private final HashMap arguments = new HashMap();

    private ApplyPaymentFragmentArgs() {
    }


    @SuppressWarnings("unchecked")
    public static ApplyPaymentFragmentArgs fromBundle(Bundle bundle) {
        ApplyPaymentFragmentArgs __outArgs = new ApplyPaymentFragmentArgs();
        // The loader must be set before bundle.get so that the parcelled PaymentProduct can be
        // instantiated.
        bundle.setClassLoader(ApplyPaymentFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("product")) {
            PaymentProduct product;
            // Type check on PaymentProduct's declared interfaces. If it implements neither, every
            // call fails here.
            if (!Parcelable.class.isAssignableFrom(PaymentProduct.class) &&
                    !Serializable.class.isAssignableFrom(PaymentProduct.class)) {
                throw new UnsupportedOperationException(PaymentProduct.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            product = (PaymentProduct) bundle.get("product");
            // A present key with a null value is rejected the same way as an absent key.
            if (product == null) {
                throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
            }
            __outArgs.arguments.put("product", product);
        } else {
            throw new IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue");
        }
        return __outArgs;
    }

    @SuppressWarnings("unchecked")

    public PaymentProduct getProduct() {
        // Returns the stored product unchanged. After fromBundle it is never null.
        return (PaymentProduct) arguments.get("product");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ApplyPaymentFragmentArgs that = (ApplyPaymentFragmentArgs) object;
        // Both instances always contain the key, so this check does not decide the result in
        // practice; the product comparison does.
        if (arguments.containsKey("product") != that.arguments.containsKey("product")) {
            return false;
        }
        if (getProduct() != null ? !getProduct().equals(that.getProduct()) : that.getProduct() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // Example: a product hash of 5 gives 31*1+5 = 36.
        result = 31 * result + (getProduct() != null ? getProduct().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "ApplyPaymentFragmentArgs{"
                + "product=" + getProduct()
                + "}";
    }
}
