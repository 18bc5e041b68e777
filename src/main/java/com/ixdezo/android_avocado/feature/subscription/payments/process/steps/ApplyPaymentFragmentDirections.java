/*
 * Builds the navigation action from the apply-payment screen to the failed-payment destination.
 * actionToFailedPayment returns an empty action, and the chained setters store isSuccessful and
 * message in a map. getArguments turns that map into a Bundle, filling in defaults for unset
 * values. equals and hashCode cover both arguments and the action id.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.steps;

import android.os.Bundle;

import com.ixdezo.android_avocado.R;

import java.util.HashMap;

public abstract class ApplyPaymentFragmentDirections {

    /**
     * Returns a new action with no arguments set, so getArguments would supply isSuccessful true
     * and an empty message.
     */
    public static ActionToFailedPayment actionToFailedPayment() {
        return new ActionToFailedPayment();
    }

    @SuppressWarnings("unchecked")
    public static class ActionToFailedPayment implements androidx.navigation.NavDirections {
        /**
         * Holds only the arguments a setter was called for. The defaults are applied in
         * getArguments and in getIsSuccessful.
         */
        private final HashMap arguments = new HashMap();

        private ActionToFailedPayment() {
        }


        /**
         * Returns this so that calls can be chained. Calling it again overwrites the earlier
         * value.
         */
        public ActionToFailedPayment setIsSuccessful(boolean isSuccessful) {
            this.arguments.put("isSuccessful", isSuccessful);
            return this;
        }


        public ActionToFailedPayment setMessage(String message) {
            // Null is rejected at set time, so a stored message is never null.
            if (message == null) {
                throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("message", message);
            return this;
        }


        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("isSuccessful")) {
                boolean isSuccessful = (boolean) arguments.get("isSuccessful");
                __outBundle.putBoolean("isSuccessful", isSuccessful);
            } else {
                // Same default as getIsSuccessful, so the Bundle and the getter agree when the
                // flag was never set.
                __outBundle.putBoolean("isSuccessful", true);
            }
            if (arguments.containsKey("message")) {
                String message = (String) arguments.get("message");
                __outBundle.putString("message", message);
            } else {
                // An unset message is sent as an empty string.
                __outBundle.putString("message", "");
            }
            return __outBundle;
        }

        public boolean getIsSuccessful() {
            return arguments.containsKey("isSuccessful") ? (boolean) arguments.get("isSuccessful") : true;
        }


        public String getMessage() {
            // Returns null when setMessage was never called, while getArguments would write an
            // empty string in that case.
            return (String) arguments.get("message");
        }

        @Override

        public int getActionId() {
            // Resource id of this navigation action, also used in equals, hashCode and toString.
            return R.id.actionToFailedPayment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToFailedPayment that = (ActionToFailedPayment) object;
            // Key presence matters here, so an action with message "" explicitly set does not
            // equal one where the message was never set.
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getIsSuccessful() ? 1 : 0);
            result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
            // Example: isSuccessful true and no message give 31*1+1 = 32, then 31*32+0 = 992, then
            // 31*992 + actionId = 30752 + actionId.
            result = 31 * result + getActionId();
            return result;
        }


        @Override
        public String toString() {
            return "ActionToFailedPayment(actionId=" + getActionId()
                    + "){"
                    + "isSuccessful=" + getIsSuccessful()
                    + ", message=" + getMessage()
                    + "}";
        }
    }
}
