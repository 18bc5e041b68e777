/*
 * Builds the NavDirections action identified by action_global_SubscriptionCallbackFragment.
 * Callers go through the static factory, which requires a callback type, and may then chain
 * setRootViewId before passing the action to the Navigation library. Arguments live in a HashMap
 * and become a Bundle only when getArguments runs, at which point rootViewId is filled with 0 if
 * it was never set.
 */
package com.ixdezo.android_avocado;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ixdezo.android.domain.model.billing.SubscriptionCallbackType;

import java.io.Serializable;
import java.util.HashMap;

public class SubscriptionGraphDirections {
  /**
   * Sole way to create the action, because the constructor is private; passing null makes it throw
   * IllegalArgumentException.
   */
  public static ActionGlobalSubscriptionCallbackFragment actionGlobalSubscriptionCallbackFragment(
      SubscriptionCallbackType callbackScreenType) {
    return new ActionGlobalSubscriptionCallbackFragment(callbackScreenType);
  }

  public static class ActionGlobalSubscriptionCallbackFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalSubscriptionCallbackFragment(
        SubscriptionCallbackType callbackScreenType) {
      // Checking here means the map holds a non-null callbackScreenType for the whole life of the
      // action, so getCallbackScreenType never returns null.
      if (callbackScreenType == null) {
        throw new IllegalArgumentException("Argument \"callbackScreenType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callbackScreenType", callbackScreenType);
    }

    /**
     * Returns this so calls can chain; a second call replaces the earlier value.
     */
    public ActionGlobalSubscriptionCallbackFragment setRootViewId(int rootViewId) {
      this.arguments.put("rootViewId", rootViewId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("callbackScreenType")) {
        SubscriptionCallbackType callbackScreenType = (SubscriptionCallbackType) arguments.get("callbackScreenType");
        // The declared class decides the branch; a Parcelable type or a null value goes through
        // putParcelable, otherwise a Serializable type, including a non-Parcelable enum, goes
        // through putSerializable.
        if (Parcelable.class.isAssignableFrom(SubscriptionCallbackType.class) || callbackScreenType == null) {
          __result.putParcelable("callbackScreenType", Parcelable.class.cast(callbackScreenType));
        } else if (Serializable.class.isAssignableFrom(SubscriptionCallbackType.class)) {
          __result.putSerializable("callbackScreenType", Serializable.class.cast(callbackScreenType));
        } else {
          throw new UnsupportedOperationException(SubscriptionCallbackType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("rootViewId")) {
        int rootViewId = (int) arguments.get("rootViewId");
        __result.putInt("rootViewId", rootViewId);
      } else {
        // Default written when setRootViewId was never called, so the Bundle always carries
        // rootViewId.
        __result.putInt("rootViewId", 0);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public SubscriptionCallbackType getCallbackScreenType() {
      return (SubscriptionCallbackType) arguments.get("callbackScreenType");
    }

    @SuppressWarnings("unchecked")
    public int getRootViewId() {
      // Falls back to the same default 0 that getArguments writes, so unboxing never meets a
      // missing key.
      if (!arguments.containsKey("rootViewId")) {
        return 0;
      }
      return (int) arguments.get("rootViewId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalSubscriptionCallbackFragment that = (ActionGlobalSubscriptionCallbackFragment) object;
      if (arguments.containsKey("callbackScreenType") != that.arguments.containsKey("callbackScreenType")) {
        return false;
      }
      if (getCallbackScreenType() != null ? !getCallbackScreenType().equals(that.getCallbackScreenType()) : that.getCallbackScreenType() != null) {
        return false;
      }
      // Because presence is compared separately, an action given setRootViewId(0) is not equal to
      // one left at the default, even though both report rootViewId 0.
      if (arguments.containsKey("rootViewId") != that.arguments.containsKey("rootViewId")) {
        return false;
      }
      if (getRootViewId() != that.getRootViewId()) {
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
      result = 31 * result + (getCallbackScreenType() != null ? getCallbackScreenType().hashCode() : 0);
      // Uses getRootViewId, so an unset value and an explicit 0 hash the same; that still agrees
      // with equals, since only equal objects must share a hash.
      result = 31 * result + getRootViewId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalSubscriptionCallbackFragment(actionId=" + getActionId() + "){"
          + "callbackScreenType=" + getCallbackScreenType()
          + ", rootViewId=" + getRootViewId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the app's R class, which the Navigation library resolves in
      // the graph.
      return com.kyivstar.tv.mobile.R.id.action_global_SubscriptionCallbackFragment;
    }
  }
}
