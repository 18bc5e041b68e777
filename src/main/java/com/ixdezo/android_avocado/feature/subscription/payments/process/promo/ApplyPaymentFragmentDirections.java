/*
 * Navigation directions for leaving the apply-payment screen. The static factory returns an
 * ActionToFailedPayment builder whose setters store values in a private map. getArguments turns
 * that map into a Bundle for the navigation action named by getActionId. Both action classes fill
 * the Bundle the same way: isSuccessful becomes true and message becomes an empty string when
 * nothing was set, so the receiving screen always finds both keys. ActionToSuccessfulPayment
 * offers only getters, so its Bundle carries those defaults.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.kyivstar.tv.mobile.R;

import java.util.HashMap;

public class ApplyPaymentFragmentDirections {
    @NonNull
    public static ActionToFailedPayment actionToFailedPayment() {
        return new ActionToFailedPayment();
    }

    public static class ActionToFailedPayment implements NavDirections {
        /**
         * Holds only the values passed to the setters. Missing keys fall back to defaults in
         * getArguments and isSuccessful, and equals uses key presence to tell an unset flag from
         * one explicitly set to true.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private, so callers start from ApplyPaymentFragmentDirections.actionToFailedPayment().
         */
        private ActionToFailedPayment() {
        }

        @NonNull
        public ActionToFailedPayment setSuccessful(boolean isSuccessful) {
            // The boolean is autoboxed into the raw map, and getArguments and isSuccessful unbox
            // it again.
            this.arguments.put("isSuccessful", isSuccessful);
            return this;
        }

        @NonNull
        public ActionToFailedPayment setMessage(@NonNull String message) {
            // @NonNull is not enforced at runtime, so this check throws before a null can reach
            // the map and later the Bundle.
            if (message == null) {
                throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("message", message);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An unset flag is written as true, so actionToFailedPayment().setMessage("x") yields
            // isSuccessful=true and message="x".
            if (arguments.containsKey("isSuccessful")) {
                boolean isSuccessful = (Boolean) arguments.get("isSuccessful");
                __result.putBoolean("isSuccessful", isSuccessful);
            } else {
                __result.putBoolean("isSuccessful", true);
            }
            if (arguments.containsKey("message")) {
                String message = (String) arguments.get("message");
                __result.putString("message", message);
            } else {
                // An unset message is written as an empty string, while getMessage returns null in
                // the same state.
                __result.putString("message", "");
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // NavController uses this resource id to find the navigation action to run.
            return R.id.action_to_failedPayment;
        }

        @SuppressWarnings("unchecked")
        public boolean isSuccessful() {
            // Uses the same default as getArguments, so an unset flag reads as true.
            return arguments.containsKey("isSuccessful") ? (boolean) arguments.get("isSuccessful") : true;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getMessage() {
            // Has no default, unlike getArguments, and yields null when setMessage was never
            // called.
            return (String) arguments.get("message");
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
            // Key presence is compared first, so a fresh action and one given setSuccessful(true)
            // are unequal even though both report true.
            if (arguments.containsKey("isSuccessful") != that.arguments.containsKey("isSuccessful")) {
                return false;
            }
            if (isSuccessful() != that.isSuccessful()) {
                return false;
            }
            if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
                return false;
            }
            // Null-safe comparison, in which two null messages count as equal.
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
            // Combines the same values that equals compares, except key presence, so equal objects
            // get equal hashes. With the flag true and no message: 31*1+1=32, then 31*32+0=992,
            // then 31*992+actionId = 30752+actionId.
            int result = 1;
            result = 31 * result + (isSuccessful() ? 1 : 0);
            result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionToFailedPayment(actionId=" + getActionId() + "){"
                    + "isSuccessful=" + isSuccessful()
                    + ", message=" + getMessage()
                    + "}";
        }
    }

    /**
     * Uses the same argument contract as ActionToFailedPayment but is bound to the
     * successful-payment action. Its map is never written, so every getArguments call gives
     * isSuccessful=true and an empty message.
     */
    public static class ActionToSuccessfulPayment implements NavDirections {
        private HashMap arguments = new HashMap();

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("isSuccessful")) {
                boolean isSuccessful = (Boolean) arguments.get("isSuccessful");
                __result.putBoolean("isSuccessful", isSuccessful);
            } else {
                __result.putBoolean("isSuccessful", true);
            }
            if (arguments.containsKey("message")) {
                String message = (String) arguments.get("message");
                __result.putString("message", message);
            } else {
                __result.putString("message", "");
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // This id is the only value that differs from the failed action, and equals also
            // compares classes, so the two types never compare equal.
            return R.id.action_to_successfulPayment;
        }

        @SuppressWarnings("unchecked")
        public boolean isSuccessful() {
            return arguments.containsKey("isSuccessful") ? (boolean) arguments.get("isSuccessful") : true;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getMessage() {
            return (String) arguments.get("message");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToSuccessfulPayment that = (ActionToSuccessfulPayment) object;
            if (arguments.containsKey("isSuccessful") != that.arguments.containsKey("isSuccessful")) {
                return false;
            }
            if (isSuccessful() != that.isSuccessful()) {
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
            result = 31 * result + (isSuccessful() ? 1 : 0);
            result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionToSuccessfulPayment(actionId=" + getActionId() + "){"
                    + "isSuccessful=" + isSuccessful()
                    + ", message=" + getMessage()
                    + "}";
        }
    }
}
