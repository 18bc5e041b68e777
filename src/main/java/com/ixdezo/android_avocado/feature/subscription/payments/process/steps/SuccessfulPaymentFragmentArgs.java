/*
 * Reads the successful-payment screen's navigation arguments from a Bundle, where both are
 * optional. fromBundle stores isSuccessful, defaulting to true, and message, defaulting to an
 * empty string, so the getters always return a value. A message key that is present but holds null
 * is rejected. equals and hashCode combine both values.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.steps;

import android.os.Bundle;

import java.util.HashMap;

public class SuccessfulPaymentFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * After fromBundle the map always holds both keys, and the message value is never null.
     */
    private final HashMap arguments = new HashMap();

    private SuccessfulPaymentFragmentArgs() {
    }


    @SuppressWarnings("unchecked")
    public static SuccessfulPaymentFragmentArgs fromBundle(Bundle bundle) {
        SuccessfulPaymentFragmentArgs __outArgs = new SuccessfulPaymentFragmentArgs();
        // The loader is set before reading, as the other argument classes here also do.
        bundle.setClassLoader(SuccessfulPaymentFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isSuccessful")) {
            boolean isSuccessful;
            isSuccessful = bundle.getBoolean("isSuccessful");
            __outArgs.arguments.put("isSuccessful", isSuccessful);
        } else {
            // A missing flag becomes true, so an empty bundle gives isSuccessful true and message
            // "".
            __outArgs.arguments.put("isSuccessful", Boolean.TRUE);
        }
        if (bundle.containsKey("message")) {
            String message;
            message = bundle.getString("message");
            // An explicitly null message throws, unlike a missing key, which falls back to "".
            if (message == null) {
                throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            }
            __outArgs.arguments.put("message", message);
        } else {
            // An empty-string default keeps getMessage non-null for callers.
            __outArgs.arguments.put("message", "");
        }
        return __outArgs;
    }

    @SuppressWarnings("unchecked")

    public boolean getIsSuccessful() {
        // Unboxes the Boolean that fromBundle always stores.
        return (boolean) arguments.get("isSuccessful");
    }

    @SuppressWarnings("unchecked")

    public String getMessage() {
        return (String) arguments.get("message");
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
        SuccessfulPaymentFragmentArgs that = (SuccessfulPaymentFragmentArgs) object;
        // Both instances always contain both keys, so only the value checks that follow can make
        // equals false.
        if (arguments.containsKey("isSuccessful") != that.arguments.containsKey("isSuccessful")) {
            return false;
        }
        if (getIsSuccessful() != that.getIsSuccessful()) {
            return false;
        }
        if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
            return false;
        }
        if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getIsSuccessful() ? 1 : 0);
        // Example: isSuccessful false and message "" (hash 0) give 31*1+0 = 31, then 31*31+0 =
        // 961.
        result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "SuccessfulPaymentFragmentArgs{"
                + "isSuccessful=" + getIsSuccessful()
                + ", message=" + getMessage()
                + "}";
    }
}
