/*
 * Reads the promo thank-you page's navigation arguments out of a Bundle and returns them as typed
 * values. The constructor is private, so fromBundle is the only way to get an instance. It fills a
 * key-to-value map with an isSuccessful flag, which defaults to true, and a required, non-null
 * PromoThankYouPageData. The getters, equals, hashCode and toString all read back from that map,
 * so two instances are equal when both values match.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixdezo.android.domain.model.banner.promoBanner.PromoThankYouPageData;

import java.io.Serializable;
import java.util.HashMap;

public class PromoThanYouPageFragmentArgs implements NavArgs {

    /**
     * Keyed by the bundle key names; fromBundle writes both keys or throws, so every instance
     * holds exactly two entries.
     */
    private final HashMap arguments = new HashMap();

    private PromoThanYouPageFragmentArgs() {
    }

    @NonNull
    public static PromoThanYouPageFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PromoThanYouPageFragmentArgs __result = new PromoThanYouPageFragmentArgs();
        // The class loader is set before any read so that a Parcelable such as
        // PromoThankYouPageData can be unmarshalled from the bundle.
        bundle.setClassLoader(PromoThanYouPageFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isSuccessful")) {
            boolean isSuccessful;
            isSuccessful = bundle.getBoolean("isSuccessful");
            __result.arguments.put("isSuccessful", isSuccessful);
        } else {
            // A missing flag counts as a successful result.
            __result.arguments.put("isSuccessful", true);
        }
        if (!bundle.containsKey("thankYouPageData")) {
            throw new IllegalArgumentException("Required argument \"thankYouPageData\" is missing and does not have an android:defaultValue");
        }
        // The check runs on the class, not on the value, so it passes or fails the same way on
        // every call.
        if (!Parcelable.class.isAssignableFrom(PromoThankYouPageData.class) &&
                !Serializable.class.isAssignableFrom(PromoThankYouPageData.class)) {
            throw new UnsupportedOperationException(PromoThankYouPageData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        PromoThankYouPageData thankYouPageData;
        // A value of another type under this key fails here with a ClassCastException rather than
        // with the messages above.
        thankYouPageData = (PromoThankYouPageData) bundle.get("thankYouPageData");
        if (thankYouPageData == null) {
            throw new IllegalArgumentException("Argument \"thankYouPageData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("thankYouPageData", thankYouPageData);
        return __result;
    }

    public boolean getIsSuccessful() {
        // Unboxes the stored Boolean; the entry is always present because fromBundle writes it on
        // both branches.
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
        PromoThanYouPageFragmentArgs that = (PromoThanYouPageFragmentArgs) object;
        // Both key checks always agree for instances built by fromBundle, so equality comes down
        // to the flag and to equals on the page data.
        if (arguments.containsKey("isSuccessful") != that.arguments.containsKey("isSuccessful")) {
            return false;
        }
        if (getIsSuccessful() != that.getIsSuccessful()) {
            return false;
        }
        if (arguments.containsKey("thankYouPageData") != that.arguments.containsKey("thankYouPageData")) {
            return false;
        }
        if (getThankYouPageData() != null ? !getThankYouPageData().equals(that.getThankYouPageData()) : that.getThankYouPageData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with isSuccessful true and page data hashing to h, the result is 31 * (31 + 1)
        // + h = 992 + h.
        result = 31 * result + (getIsSuccessful() ? 1 : 0);
        result = 31 * result + (getThankYouPageData() != null ? getThankYouPageData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PromoThanYouPageFragmentArgs{"
                + "isSuccessful=" + getIsSuccessful()
                + ", thankYouPageData=" + getThankYouPageData()
                + "}";
    }

    public static final class Builder {
    }
}
