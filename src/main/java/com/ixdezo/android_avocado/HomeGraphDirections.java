/*
 * Builds the navigation action to the vendor promo-code screen from a login flag and a vendor
 * device. The static factory is the only way to create one, since the constructor is private. The
 * constructor stores both arguments in a map, and getArguments copies them into a Bundle. equals,
 * hashCode and toString read the same two values plus the action id.
 */
package com.ixdezo.android_avocado;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ixdezo.android_avocado.service.vendors.model.VendorPromoCodeDevice;

import java.io.Serializable;
import java.util.HashMap;

public class HomeGraphDirections {
  public static ActionToVendorPromoCode actionToVendorPromoCode(boolean isUserAuthorize,
      VendorPromoCodeDevice vendorDevice) {
    return new ActionToVendorPromoCode(isUserAuthorize, vendorDevice);
  }

  public static class ActionToVendorPromoCode implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * isUserAuthorize is stored before the null check, but a null vendorDevice still aborts
     * construction, so no instance exists without a device.
     */
    private ActionToVendorPromoCode(boolean isUserAuthorize,
        VendorPromoCodeDevice vendorDevice) {
      this.arguments.put("isUserAuthorize", isUserAuthorize);
      if (vendorDevice == null) {
        throw new IllegalArgumentException("Argument \"vendorDevice\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vendorDevice", vendorDevice);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores both keys, and the map is private and final, so both keys
      // appear in every Bundle built here.
      if (arguments.containsKey("isUserAuthorize")) {
        boolean isUserAuthorize = (boolean) arguments.get("isUserAuthorize");
        __result.putBoolean("isUserAuthorize", isUserAuthorize);
      }
      if (arguments.containsKey("vendorDevice")) {
        VendorPromoCodeDevice vendorDevice = (VendorPromoCodeDevice) arguments.get("vendorDevice");
        // The type checks are fixed for the class: a Parcelable device goes through putParcelable,
        // otherwise a Serializable one goes through putSerializable, and anything else throws.
        if (Parcelable.class.isAssignableFrom(VendorPromoCodeDevice.class) || vendorDevice == null) {
          __result.putParcelable("vendorDevice", (Parcelable) Parcelable.class.cast(vendorDevice));
        } else if (Serializable.class.isAssignableFrom(VendorPromoCodeDevice.class)) {
          __result.putSerializable("vendorDevice", (Serializable) Serializable.class.cast(vendorDevice));
        } else {
          throw new UnsupportedOperationException(VendorPromoCodeDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return com.kyivstar.tv.mobile.R.id.action_toVendorPromoCode;
    }

    @SuppressWarnings("unchecked")
    public boolean isUserAuthorize() {
      // Unboxes the Boolean that autoboxing stored in the constructor.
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
      ActionToVendorPromoCode that = (ActionToVendorPromoCode) object;
      if (arguments.containsKey("isUserAuthorize") != that.arguments.containsKey("isUserAuthorize")) {
        return false;
      }
      if (isUserAuthorize() != that.isUserAuthorize()) {
        return false;
      }
      if (arguments.containsKey("vendorDevice") != that.arguments.containsKey("vendorDevice")) {
        return false;
      }
      // Devices compare by their own equals, so two distinct but equal devices make equal actions.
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
      // For isUserAuthorize true, a device hash h and action id a: 1*31+1 = 32, then 32*31+h =
      // 992+h, then (992+h)*31+a, wrapping on int overflow.
      result = 31 * result + (isUserAuthorize() ? 1 : 0);
      result = 31 * result + (getVendorDevice() != null ? getVendorDevice().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToVendorPromoCode(actionId=" + getActionId() + "){"
          + "isUserAuthorize=" + isUserAuthorize()
          + ", vendorDevice=" + getVendorDevice()
          + "}";
    }
  }
}
