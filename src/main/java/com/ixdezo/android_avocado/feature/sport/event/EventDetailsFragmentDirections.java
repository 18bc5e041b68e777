/*
 * Builds the navigation actions that leave the event details screen: vendor dialog,
 * content-unavailable error screen and voting page. Each static factory method returns a
 * NavDirections object that keeps its arguments in a private map keyed by the same names later
 * used in the Bundle. The navigation component reads getActionId for the target and getArguments
 * for a Bundle built from that map, and the typed getters read the same map. equals and hashCode
 * combine the stored arguments with the action id, so two objects for one action with equal
 * arguments compare equal.
 */
package com.ixdezo.android_avocado.feature.sport.event;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload;
import com.ixdezo.android_avocado.service.vendors.model.VendorPromoCodeDevice;

import java.io.Serializable;
import java.util.HashMap;

public class EventDetailsFragmentDirections {
  @NonNull
  public static ActionEventDetailsFragmentToVendorDialog actionEventDetailsFragmentToVendorDialog(
      boolean isUserAuthorize, @Nullable VendorPromoCodeDevice vendorDevice) {
    // A null vendorDevice is still stored under its key, so getArguments writes an explicit null
    // entry instead of leaving the key out.
    return new ActionEventDetailsFragmentToVendorDialog(isUserAuthorize, vendorDevice);
  }

  @NonNull
  public static ActionEventDetailsInfoFragmentToContentUnavailableErrorFragment actionEventDetailsInfoFragmentToContentUnavailableErrorFragment(
      @Nullable ContentUnavailableErrorPayload payload) {
    return new ActionEventDetailsInfoFragmentToContentUnavailableErrorFragment(payload);
  }

  @NonNull
  public static ToVoting toVoting(@NonNull String votingUrl) {
    return new ToVoting(votingUrl);
  }

  public static class ActionEventDetailsFragmentToVendorDialog implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEventDetailsFragmentToVendorDialog(boolean isUserAuthorize,
        @Nullable VendorPromoCodeDevice vendorDevice) {
      // The boolean is autoboxed to Boolean; the constructor always stores both keys, so the
      // containsKey checks below always pass for this class.
      this.arguments.put("isUserAuthorize", isUserAuthorize);
      this.arguments.put("vendorDevice", vendorDevice);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isUserAuthorize")) {
        boolean isUserAuthorize = (boolean) arguments.get("isUserAuthorize");
        __result.putBoolean("isUserAuthorize", isUserAuthorize);
      }
      if (arguments.containsKey("vendorDevice")) {
        VendorPromoCodeDevice vendorDevice = (VendorPromoCodeDevice) arguments.get("vendorDevice");
        // A null device takes the putParcelable branch whatever its class, because
        // Parcelable.class.cast(null) returns null without throwing; a non-null device goes to
        // Parcelable if its class implements it, else Serializable.
        if (Parcelable.class.isAssignableFrom(VendorPromoCodeDevice.class) || vendorDevice == null) {
          __result.putParcelable("vendorDevice", Parcelable.class.cast(vendorDevice));
        } else if (Serializable.class.isAssignableFrom(VendorPromoCodeDevice.class)) {
          __result.putSerializable("vendorDevice", Serializable.class.cast(vendorDevice));
        } else {
          // Reached only for a non-null device whose class is neither Parcelable nor Serializable,
          // and only when the Bundle is built, not when the action is created.
          throw new UnsupportedOperationException(VendorPromoCodeDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_eventDetailsFragment_to_vendorDialog;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsUserAuthorize() {
      // Unboxing cast; it cannot hit a null because the constructor always stores a Boolean under
      // this key.
      return (boolean) arguments.get("isUserAuthorize");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public VendorPromoCodeDevice getVendorDevice() {
      return (VendorPromoCodeDevice) arguments.get("vendorDevice");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEventDetailsFragmentToVendorDialog that = (ActionEventDetailsFragmentToVendorDialog) object;
      if (arguments.containsKey("isUserAuthorize") != that.arguments.containsKey("isUserAuthorize")) {
        return false;
      }
      if (getIsUserAuthorize() != that.getIsUserAuthorize()) {
        return false;
      }
      if (arguments.containsKey("vendorDevice") != that.arguments.containsKey("vendorDevice")) {
        return false;
      }
      // Null-safe comparison: two nulls are equal, null against non-null is not, and otherwise
      // VendorPromoCodeDevice.equals decides.
      if (getVendorDevice() != null ? !getVendorDevice().equals(that.getVendorDevice()) : that.getVendorDevice() != null) {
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
      // Example: isUserAuthorize true and vendorDevice null give 31*1+1 = 32, then 31*32+0 = 992,
      // then 31*992 + actionId = 30752 + actionId.
      result = 31 * result + (getIsUserAuthorize() ? 1 : 0);
      result = 31 * result + (getVendorDevice() != null ? getVendorDevice().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // A missing device prints as "null"; this text is meant for logs and is not parsed anywhere
      // here.
      return "ActionEventDetailsFragmentToVendorDialog(actionId=" + getActionId() + "){"
          + "isUserAuthorize=" + getIsUserAuthorize()
          + ", vendorDevice=" + getVendorDevice()
          + "}";
    }
  }

  public static class ActionEventDetailsInfoFragmentToContentUnavailableErrorFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEventDetailsInfoFragmentToContentUnavailableErrorFragment(
        @Nullable ContentUnavailableErrorPayload payload) {
      // The payload may be null and is stored anyway, so the Bundle always carries the "payload"
      // key.
      this.arguments.put("payload", payload);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("payload")) {
        ContentUnavailableErrorPayload payload = (ContentUnavailableErrorPayload) arguments.get("payload");
        // Same choice as for the vendor device: null or Parcelable goes through putParcelable,
        // Serializable through putSerializable, anything else throws when the Bundle is built.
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

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_eventDetailsInfoFragment_to_contentUnavailableErrorFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ContentUnavailableErrorPayload getPayload() {
      return (ContentUnavailableErrorPayload) arguments.get("payload");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEventDetailsInfoFragmentToContentUnavailableErrorFragment that = (ActionEventDetailsInfoFragmentToContentUnavailableErrorFragment) object;
      if (arguments.containsKey("payload") != that.arguments.containsKey("payload")) {
        return false;
      }
      // Two null payloads count as equal; otherwise ContentUnavailableErrorPayload.equals decides.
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
      // Example: a null payload gives 31*1+0 = 31, then 31*31 + actionId = 961 + actionId.
      result = 31 * result + (getPayload() != null ? getPayload().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEventDetailsInfoFragmentToContentUnavailableErrorFragment(actionId=" + getActionId() + "){"
          + "payload=" + getPayload()
          + "}";
    }
  }

  public static class ToVoting implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToVoting(@NonNull String votingUrl) {
      // A null URL is rejected at once when the action is created; the message names the Bundle
      // key "voting_url", not the Java parameter.
      if (votingUrl == null) {
        throw new IllegalArgumentException("Argument \"voting_url\" is marked as non-null but was passed a null value.");
      }
      // Stored under the snake_case key "voting_url", unlike the camelCase keys of the other two
      // actions; the receiving screen must use this exact key.
      this.arguments.put("voting_url", votingUrl);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("voting_url")) {
        String votingUrl = (String) arguments.get("voting_url");
        // A String fits Bundle.putString directly, so no Parcelable or Serializable branching is
        // needed.
        __result.putString("voting_url", votingUrl);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.to_voting;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVotingUrl() {
      // Never null, because the constructor refuses a null URL.
      return (String) arguments.get("voting_url");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToVoting that = (ToVoting) object;
      if (arguments.containsKey("voting_url") != that.arguments.containsKey("voting_url")) {
        return false;
      }
      if (getVotingUrl() != null ? !getVotingUrl().equals(that.getVotingUrl()) : that.getVotingUrl() != null) {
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
      // Uses String.hashCode, so two actions with the same URL text hash the same, matching
      // equals.
      result = 31 * result + (getVotingUrl() != null ? getVotingUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToVoting(actionId=" + getActionId() + "){"
          + "votingUrl=" + getVotingUrl()
          + "}";
    }
  }
}
