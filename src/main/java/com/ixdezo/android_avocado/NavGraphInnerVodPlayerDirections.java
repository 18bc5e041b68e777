/*
 * Defines two NavDirections actions that leave the VodPlayer fragment, each keeping its arguments
 * in a raw HashMap keyed by argument name. A caller hands an action to the Navigation library,
 * which reads getActionId to find the destination and getArguments for the Bundle passed to it.
 * getArguments turns map entries into typed Bundle entries and fills in declared defaults. equals,
 * hashCode and toString all read through the same getters, so two actions match only when their
 * action id, their stored values and which keys are present all agree.
 */
package com.ixdezo.android_avocado;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ixdezo.android.domain.model.billing.SubscriptionCallbackType;
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload;

import java.io.Serializable;
import java.util.HashMap;

public class NavGraphInnerVodPlayerDirections {
  public static class ActionVodPlayerFragmentToSubscriptionCallbackFragment implements NavDirections {
    /**
     * Maps argument name to value; values are boxed, so int arguments come back through an
     * unboxing cast.
     */
    private HashMap arguments = new HashMap();

    {
      // Seeds the declared default, so rootViewId is present from construction; getRootViewId
      // depends on this because it unboxes without a presence check, and a missing key would throw
      // NullPointerException.
      arguments.put("rootViewId", 0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("callbackScreenType")) {
        SubscriptionCallbackType callbackScreenType = (SubscriptionCallbackType) arguments.get("callbackScreenType");
        // The branch is chosen by the declared class, not by the runtime value: a Parcelable type
        // goes through putParcelable, and a null value also takes this path because a Bundle
        // accepts null there. An enum that does not implement Parcelable lands in the Serializable
        // branch, since every Java enum is Serializable.
        if (Parcelable.class.isAssignableFrom(SubscriptionCallbackType.class) || callbackScreenType == null) {
          __result.putParcelable("callbackScreenType", Parcelable.class.cast(callbackScreenType));
        } else if (Serializable.class.isAssignableFrom(SubscriptionCallbackType.class)) {
          __result.putSerializable("callbackScreenType", Serializable.class.cast(callbackScreenType));
        } else {
          // Reached only when the value is non-null and the type is neither Parcelable nor
          // Serializable, so the mismatch surfaces as a failure when navigation reads the
          // arguments.
          throw new UnsupportedOperationException(SubscriptionCallbackType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("rootViewId")) {
        int rootViewId = (int) arguments.get("rootViewId");
        __result.putInt("rootViewId", rootViewId);
      } else {
        // Writes the default 0 when the key is absent, so the destination always finds rootViewId
        // in the Bundle.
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
      ActionVodPlayerFragmentToSubscriptionCallbackFragment that = (ActionVodPlayerFragmentToSubscriptionCallbackFragment) object;
      // Presence is compared before value, so an absent key and a key mapped to null count as
      // different.
      if (arguments.containsKey("callbackScreenType") != that.arguments.containsKey("callbackScreenType")) {
        return false;
      }
      if (getCallbackScreenType() != null ? !getCallbackScreenType().equals(that.getCallbackScreenType()) : that.getCallbackScreenType() != null) {
        return false;
      }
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
      // Combines the same three values that equals compares, with multiplier 31; for a null type
      // and rootViewId 0 the result is 31*(31*31+0)+actionId, which is 29791 plus the action id.
      result = 31 * result + (getCallbackScreenType() != null ? getCallbackScreenType().hashCode() : 0);
      result = 31 * result + getRootViewId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVodPlayerFragmentToSubscriptionCallbackFragment(actionId=" + getActionId() + "){"
          + "callbackScreenType=" + getCallbackScreenType()
          + ", rootViewId=" + getRootViewId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the app's R class; the Navigation library looks it up in the
      // graph to reach the destination.
      return com.kyivstar.tv.mobile.R.id.action_vodPlayerFragment_to_subscriptionCallbackFragment;
    }
  }

  public static class ActionVodPlayerFragmentToContentUnavailableErrorFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("payload")) {
        ContentUnavailableErrorPayload payload = (ContentUnavailableErrorPayload) arguments.get("payload");
        // Same rule as the callback action: the declared class picks the branch, and a null
        // payload always goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(ContentUnavailableErrorPayload.class) || payload == null) {
          __result.putParcelable("payload", Parcelable.class.cast(payload));
        } else if (Serializable.class.isAssignableFrom(ContentUnavailableErrorPayload.class)) {
          __result.putSerializable("payload", Serializable.class.cast(payload));
        } else {
          throw new UnsupportedOperationException(ContentUnavailableErrorPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public ContentUnavailableErrorPayload getPayload() {
      return (ContentUnavailableErrorPayload) arguments.get("payload");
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
      ActionVodPlayerFragmentToContentUnavailableErrorFragment that = (ActionVodPlayerFragmentToContentUnavailableErrorFragment) object;
      if (arguments.containsKey("payload") != that.arguments.containsKey("payload")) {
        return false;
      }
      // Null-safe comparison: two null payloads match, while a null and a non-null payload do not.
      if (getPayload() != null ? !getPayload().equals(that.getPayload()) : that.getPayload() != null) {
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
      // With a null payload this gives 31*(31*1+0)+actionId, which is 961 plus the action id.
      result = 31 * result + (getPayload() != null ? getPayload().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVodPlayerFragmentToContentUnavailableErrorFragment(actionId=" + getActionId() + "){"
          + "payload=" + getPayload()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the app's R class, used by the Navigation library to find
      // the destination.
      return com.kyivstar.tv.mobile.R.id.action_vodPlayerFragment_to_contentUnavailableErrorFragment;
    }
  }
}
