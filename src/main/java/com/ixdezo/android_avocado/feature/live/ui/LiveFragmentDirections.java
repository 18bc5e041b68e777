/*
 * Builds NavDirections objects for three navigation actions out of the live screen, each pairing
 * an action id from R.id with its arguments. Each action keeps its arguments in a raw HashMap
 * keyed by argument name. getArguments copies only the keys present into a Bundle, using
 * putBoolean or putInt for primitives and putParcelable or putSerializable for objects, chosen by
 * the declared class. Only the vendor dialog action has a static factory and a constructor that
 * fills the map, while the other two keep a map that starts empty. equals and hashCode use key
 * presence, the values and the action id.
 */
package com.ixdezo.android_avocado.feature.live.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android.domain.model.billing.SubscriptionCallbackType;
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload;
import com.ixdezo.android_avocado.service.vendors.model.VendorPromoCodeDevice;

import java.io.Serializable;
import java.util.HashMap;

public class LiveFragmentDirections {
  /**
   * The constructor is private, so this factory is the only way to build the action, and a null
   * vendorDevice makes it throw IllegalArgumentException.
   */
  public static ActionLiveFragmentToVendorDialog actionLiveFragmentToVendorDialog(
      boolean isUserAuthorize, VendorPromoCodeDevice vendorDevice) {
    return new ActionLiveFragmentToVendorDialog(isUserAuthorize, vendorDevice);
  }

  public static class ActionLiveFragmentToVendorDialog implements NavDirections {
    /**
     * Keys are the same argument names used in the Bundle, and values are stored boxed
     * (isUserAuthorize as a Boolean) and cast back by the getters.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLiveFragmentToVendorDialog(boolean isUserAuthorize,
                                             VendorPromoCodeDevice vendorDevice) {
      // isUserAuthorize is stored before the null check, but when the check throws the object is
      // never returned, so no half-filled action reaches a caller.
      this.arguments.put("isUserAuthorize", isUserAuthorize);
      if (vendorDevice == null) {
        throw new IllegalArgumentException("Argument \"vendorDevice\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vendorDevice", vendorDevice);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // containsKey guards each argument, so a missing key is left out of the Bundle rather than
      // written as a default; in this class the constructor always puts both keys.
      if (arguments.containsKey("isUserAuthorize")) {
        boolean isUserAuthorize = (boolean) arguments.get("isUserAuthorize");
        __outArguments.putBoolean("isUserAuthorize", isUserAuthorize);
      }
      if (arguments.containsKey("vendorDevice")) {
        VendorPromoCodeDevice vendorDevice = (VendorPromoCodeDevice) arguments.get("vendorDevice");
        // The branch is chosen by the declared class, not the runtime value, and a null value also
        // takes the Parcelable branch, where Class.cast returns null and putParcelable stores
        // null.
        if (Parcelable.class.isAssignableFrom(VendorPromoCodeDevice.class) || vendorDevice == null) {
          __outArguments.putParcelable("vendorDevice", (Parcelable) Parcelable.class.cast(vendorDevice));
        } else if (Serializable.class.isAssignableFrom(VendorPromoCodeDevice.class)) {
          __outArguments.putSerializable("vendorDevice", (Serializable) Serializable.class.cast(vendorDevice));
        } else {
          // Reached only when VendorPromoCodeDevice is neither Parcelable nor Serializable, so the
          // failure shows when getArguments is called, not when the action is built.
          throw new UnsupportedOperationException(VendorPromoCodeDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // NavController looks the action up in the navigation graph by this id, so it must match an
      // action defined there.
      return R.id.action_liveFragment_to_vendorDialog;
    }

    @SuppressWarnings("unchecked")
    public boolean getUserAuthorize() {
      // Unboxes the stored Boolean, and because the constructor always sets this key, the cast
      // never sees null in this class.
      return (boolean) arguments.get("isUserAuthorize");
    }

    @SuppressWarnings("unchecked")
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
      ActionLiveFragmentToVendorDialog that = (ActionLiveFragmentToVendorDialog) object;
      // Key presence is compared before the values, so an action holding a key set to null differs
      // from one without that key.
      if (arguments.containsKey("isUserAuthorize") != that.arguments.containsKey("isUserAuthorize")) {
        return false;
      }
      if (getUserAuthorize() != that.getUserAuthorize()) {
        return false;
      }
      if (arguments.containsKey("vendorDevice") != that.arguments.containsKey("vendorDevice")) {
        return false;
      }
      // Null-safe: equal when both are null, otherwise VendorPromoCodeDevice.equals decides.
      if (getVendorDevice() != null ? !getVendorDevice().equals(that.getVendorDevice()) : that.getVendorDevice() != null) {
        return false;
      }
      // The action id is fixed for each class, so after the class check this test always passes;
      // it keeps the same pattern as the other two classes.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: isUserAuthorize true and a null vendorDevice give 31 * 1 + 1 = 32, then 31
      // * 32 + 0 = 992, then 31 * 992 = 30752 plus the action id.
      result = 31 * result + (getUserAuthorize() ? 1 : 0);
      result = 31 * result + (getVendorDevice() != null ? getVendorDevice().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLiveFragmentToVendorDialog(actionId=" + getActionId() + "){"
          + "isUserAuthorize=" + getUserAuthorize()
          + ", vendorDevice=" + getVendorDevice()
          + "}";
    }
  }

  public static class ActionLiveFragmentToCallbackFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Same Parcelable-or-Serializable choice as the vendor action, decided by
      // SubscriptionCallbackType's declared class; if that type is an enum it fails the Parcelable
      // check and, since every Java enum is Serializable, goes to putSerializable.
      if (arguments.containsKey("callbackScreenType")) {
        SubscriptionCallbackType callbackScreenType = (SubscriptionCallbackType) arguments.get("callbackScreenType");
        if (Parcelable.class.isAssignableFrom(SubscriptionCallbackType.class) || callbackScreenType == null) {
          __outArguments.putParcelable("callbackScreenType", (Parcelable) Parcelable.class.cast(callbackScreenType));
        } else if (Serializable.class.isAssignableFrom(SubscriptionCallbackType.class)) {
          __outArguments.putSerializable("callbackScreenType", (Serializable) Serializable.class.cast(callbackScreenType));
        } else {
          throw new UnsupportedOperationException(SubscriptionCallbackType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // rootViewId is a primitive, so it goes through putInt with no class check.
      if (arguments.containsKey("rootViewId")) {
        int rootViewId = (int) arguments.get("rootViewId");
        __outArguments.putInt("rootViewId", rootViewId);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_liveFragment_to_callbackFragment;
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLiveFragmentToCallbackFragment that = (ActionLiveFragmentToCallbackFragment) object;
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
      result = 31 * result + (getCallbackScreenType() != null ? getCallbackScreenType().hashCode() : 0);
      // The int is added as it is, so a rootViewId of 5 adds 5 after the running value is
      // multiplied by 31.
      result = 31 * result + getRootViewId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLiveFragmentToCallbackFragment(actionId=" + getActionId() + "){"
          + "callbackScreenType=" + getCallbackScreenType()
          + ", rootViewId=" + getRootViewId()
          + "}";
    }
  }

  public static class ActionLiveFragmentToContentUnavailableErrorFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // This is the only argument, so when payload is absent the Bundle comes back empty.
      if (arguments.containsKey("payload")) {
        ContentUnavailableErrorPayload payload = (ContentUnavailableErrorPayload) arguments.get("payload");
        if (Parcelable.class.isAssignableFrom(ContentUnavailableErrorPayload.class) || payload == null) {
          __outArguments.putParcelable("payload", (Parcelable) Parcelable.class.cast(payload));
        } else if (Serializable.class.isAssignableFrom(ContentUnavailableErrorPayload.class)) {
          __outArguments.putSerializable("payload", (Serializable) Serializable.class.cast(payload));
        } else {
          throw new UnsupportedOperationException(ContentUnavailableErrorPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_liveFragment_to_contentUnavailableErrorFragment;
    }

    @SuppressWarnings("unchecked")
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
      ActionLiveFragmentToContentUnavailableErrorFragment that = (ActionLiveFragmentToContentUnavailableErrorFragment) object;
      if (arguments.containsKey("payload") != that.arguments.containsKey("payload")) {
        return false;
      }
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
      // Example: a null payload gives 31 * 1 + 0 = 31, then 31 * 31 = 961 plus the action id.
      result = 31 * result + (getPayload() != null ? getPayload().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLiveFragmentToContentUnavailableErrorFragment(actionId=" + getActionId() + "){"
          + "payload=" + getPayload()
          + "}";
    }
  }
}
