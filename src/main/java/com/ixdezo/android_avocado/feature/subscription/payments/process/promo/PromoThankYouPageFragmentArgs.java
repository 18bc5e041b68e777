/*
 * Turns the promo thank-you screen's navigation Bundle into typed values held in a private map.
 * fromBundle is the only way to build an instance. isSuccessful falls back to true when it is
 * absent, while thankYouPageData is required and must be non-null. equals and hashCode use both
 * values, so instances built from equal bundles compare equal.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

import android.os.Bundle;
import android.os.Parcelable;

import com.ixdezo.android.domain.model.banner.promoBanner.PromoThankYouPageData;

import java.io.Serializable;
import java.util.HashMap;

public class PromoThankYouPageFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Raw map keyed by argument name. fromBundle either stores both keys or throws, so the getters
     * always find an entry.
     */
    private final HashMap arguments = new HashMap();

    private PromoThankYouPageFragmentArgs() {
    }


    @SuppressWarnings("unchecked")
    public static PromoThankYouPageFragmentArgs fromBundle(Bundle bundle) {
        PromoThankYouPageFragmentArgs __outArgs = new PromoThankYouPageFragmentArgs();
        // The class loader is set before any read so that a parcelled PromoThankYouPageData can be
        // rebuilt with this app's classes.
        bundle.setClassLoader(PromoThankYouPageFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isSuccessful")) {
            boolean isSuccessful;
            isSuccessful = bundle.getBoolean("isSuccessful");
            __outArgs.arguments.put("isSuccessful", isSuccessful);
        } else {
            // An absent flag defaults to true, so a bundle holding only thankYouPageData gives
            // getIsSuccessful() == true.
            __outArgs.arguments.put("isSuccessful", Boolean.TRUE);
        }
        if (bundle.containsKey("thankYouPageData")) {
            PromoThankYouPageData thankYouPageData;
            // Reflection check on the declared type. It passes when PromoThankYouPageData is
            // Parcelable or Serializable; otherwise every call throws here before reading
            // anything.
            if (!Parcelable.class.isAssignableFrom(PromoThankYouPageData.class) &&
                    !Serializable.class.isAssignableFrom(PromoThankYouPageData.class)) {
                throw new UnsupportedOperationException(PromoThankYouPageData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            thankYouPageData = (PromoThankYouPageData) bundle.get("thankYouPageData");
            // A key that is present but holds null is rejected, just like a missing key, only with
            // a different message.
            if (thankYouPageData == null) {
                throw new IllegalArgumentException("Argument \"thankYouPageData\" is marked as non-null but was passed a null value.");
            }
            __outArgs.arguments.put("thankYouPageData", thankYouPageData);
        } else {
            throw new IllegalArgumentException("Required argument \"thankYouPageData\" is missing and does not have an android:defaultValue");
        }
        return __outArgs;
    }

    @SuppressWarnings("unchecked")

    public boolean getIsSuccessful() {
        // Unboxes the stored Boolean. fromBundle always stores one, so this never unboxes null.
        return (boolean) arguments.get("isSuccessful");
    }

    @SuppressWarnings("unchecked")

    public PromoThankYouPageData getThankYouPageData() {
        return (PromoThankYouPageData) arguments.get("thankYouPageData");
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
        PromoThankYouPageFragmentArgs that = (PromoThankYouPageFragmentArgs) object;
        // The key-presence checks mirror each argument. Since fromBundle fills both keys, in
        // practice only the value comparisons decide the result.
        if (arguments.containsKey("isSuccessful") != that.arguments.containsKey("isSuccessful")) {
            return false;
        }
        if (getIsSuccessful() != that.getIsSuccessful()) {
            return false;
        }
        if (arguments.containsKey("thankYouPageData") != that.arguments.containsKey("thankYouPageData")) {
            return false;
        }
        // Null-aware comparison that delegates to PromoThankYouPageData.equals.
        if (getThankYouPageData() != null ? !getThankYouPageData().equals(that.getThankYouPageData()) : that.getThankYouPageData() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // Example: isSuccessful true and a data hash of 7 give 31*1+1 = 32, then 31*32+7 = 999.
        result = 31 * result + (getIsSuccessful() ? 1 : 0);
        result = 31 * result + (getThankYouPageData() != null ? getThankYouPageData().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "PromoThanYouPageFragmentArgs{"
                + "isSuccessful=" + getIsSuccessful()
                + ", thankYouPageData=" + getThankYouPageData()
                + "}";
    }
}
