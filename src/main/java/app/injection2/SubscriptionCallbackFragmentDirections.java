/*
 * Builds navigation directions for the global action that opens the subscription callback screen.
 * actionSubscriptionCallback creates the action with a required callback type, and setRootViewId
 * can add a root view id. Both values live in an argument map until getArguments copies them into
 * a Bundle, writing 0 for a root view id that was never set. The action also carries its
 * navigation action id, and equals, hashCode and toString combine the arguments with that id.
 */
package app.injection2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ixdezo.android.domain.model.billing.SubscriptionCallbackType;

import java.io.Serializable;
import java.util.HashMap;
import com.ixdezo.android_avocado.R;

public abstract class SubscriptionCallbackFragmentDirections {
    /**
     * The constructor throws IllegalArgumentException for a null type, so no action can exist
     * without one.
     */
    public static ActionGlobalSubscriptionCallbackFragment actionSubscriptionCallback(SubscriptionCallbackType callbackScreenType) {
        return new ActionGlobalSubscriptionCallbackFragment(callbackScreenType);
    }

    public static class ActionGlobalSubscriptionCallbackFragment implements NavDirections {
        /**
         * Holds only the keys that were set, so containsKey can tell an unset root view id apart
         * from one set to 0.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionGlobalSubscriptionCallbackFragment(SubscriptionCallbackType callbackScreenType) {
            if (callbackScreenType == null) {
                throw new IllegalArgumentException("Argument \"callbackScreenType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callbackScreenType", callbackScreenType);
        }

        /**
         * Returns this for chaining. A later call replaces the earlier value.
         */
        @SuppressWarnings("unchecked")
        public ActionGlobalSubscriptionCallbackFragment setRootViewId(int rootViewId) {
            this.arguments.put("rootViewId", rootViewId);
            return this;
        }

        /**
         * The branch depends on the declared class, not on the value. A Parcelable type goes to
         * putParcelable. Otherwise a Serializable type, which includes any enum, goes to
         * putSerializable. A type that is neither throws UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("callbackScreenType")) {
                SubscriptionCallbackType callbackScreenType = (SubscriptionCallbackType) this.arguments.get("callbackScreenType");
                if (Parcelable.class.isAssignableFrom(SubscriptionCallbackType.class) || callbackScreenType == null) {
                    result.putParcelable("callbackScreenType", (Parcelable) Parcelable.class.cast(callbackScreenType));
                } else if (Serializable.class.isAssignableFrom(SubscriptionCallbackType.class)) {
                    result.putSerializable("callbackScreenType", (Serializable) Serializable.class.cast(callbackScreenType));
                } else {
                    throw new UnsupportedOperationException(SubscriptionCallbackType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("rootViewId")) {
                result.putInt("rootViewId", (Integer) this.arguments.get("rootViewId"));
            } else {
                // Writes the default 0, so the Bundle always holds a rootViewId entry.
                result.putInt("rootViewId", 0);
            }
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_SubscriptionCallbackFragment;
        }

        @SuppressWarnings("unchecked")
        public SubscriptionCallbackType getCallbackScreenType() {
            return (SubscriptionCallbackType) this.arguments.get("callbackScreenType");
        }

        public int getRootViewId() {
            return this.arguments.containsKey("rootViewId") ? (Integer) this.arguments.get("rootViewId") : 0;
        }

        /**
         * setRootViewId(0) is not equal to never calling it, because key presence is compared
         * along with the values, even though getArguments writes 0 in both cases.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalSubscriptionCallbackFragment that = (ActionGlobalSubscriptionCallbackFragment) object;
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
         * Key presence is not hashed, which still agrees with equals, since equal directions have
         * equal values. With no type and root view id 0, the result is (31*31+0)*31 + actionId =
         * 29791 + actionId.
         */
        @Override
        public int hashCode() {
            return (((getCallbackScreenType() != null ? getCallbackScreenType().hashCode() : 0) + 31) * 31 + getRootViewId()) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ActionGlobalSubscriptionCallbackFragment(actionId=" + getActionId() + "){callbackScreenType=" + getCallbackScreenType() + ", rootViewId=" + getRootViewId() + "}";
        }
    }
}
