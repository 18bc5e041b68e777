/*
 * Holds two NavDirections types. Each one ties a fixed navigation action id to a Bundle of string,
 * int and boolean arguments read from its own private map. getArguments copies present keys into a
 * fresh Bundle and fills defaults for some absent keys, while leaving other absent keys out
 * entirely; typed getters read the same map. equals, hashCode and toString are built from those
 * getters plus the action id, so two instances with equal stored arguments and the same action
 * compare equal. The outer class only groups the two types.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.kyivstar.tv.mobile.R;

import java.util.HashMap;

/**
 * Declares no members of its own; both action types are static nested classes, so creating one
 * needs no outer instance.
 */
public class SuperPowerPromoFragmentDirections {
  /**
   * Action whose id is action_superPowerPromoFragment_to_subsFaqFragment; its two arguments,
   * orderId and assetTitle, are both strings.
   */
  public static class ActionSuperPowerPromoFragmentToSubsFaqFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value and the only state; getters, getArguments, equals
     * and hashCode all read it, so whether a key is present matters as well as its value.
     */
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing the returned Bundle does not alter this
      // object's map.
      Bundle __result = new Bundle();
      // orderId has no default: when absent it is left out of the Bundle, so the receiver sees the
      // key as missing rather than null.
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __result.putString("orderId", orderId);
      }
      // assetTitle is always written: the stored value when the key is present, even if that value
      // is null, and an empty string otherwise.
      if (arguments.containsKey("assetTitle")) {
        String assetTitle = (String) arguments.get("assetTitle");
        __result.putString("assetTitle", assetTitle);
      } else {
        __result.putString("assetTitle", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      // Fixed resource id from the app's R class; equals, hashCode and toString all include it.
      return R.id.action_superPowerPromoFragment_to_subsFaqFragment;
    }

    @SuppressWarnings("unchecked")
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    public String getAssetTitle() {
      // Returns null when assetTitle was never stored, although getArguments supplies an empty
      // string in that case; a stored non-String value makes the cast throw ClassCastException.
      return (String) arguments.get("assetTitle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSuperPowerPromoFragmentToSubsFaqFragment that = (ActionSuperPowerPromoFragmentToSubsFaqFragment) object;
      // Presence is compared before value, so an absent orderId and one stored as null are unequal
      // even though both getters return null.
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      // Null-safe comparison: two nulls match, and equals is only ever called on a non-null left
      // side.
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      if (arguments.containsKey("assetTitle") != that.arguments.containsKey("assetTitle")) {
        return false;
      }
      if (getAssetTitle() != null ? !getAssetTitle().equals(that.getAssetTitle()) : that.getAssetTitle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses a 31-multiplier hash over the same values equals compares; with both arguments absent
      // it goes 1, then 31*1+0=31, then 31*31+0=961, ending as 961*31 + actionId = 29791 +
      // actionId, with int overflow simply wrapping.
      int result = 1;
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getAssetTitle() != null ? getAssetTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // With nothing stored this prints orderId=null, assetTitle=null, showing raw map values
      // rather than the Bundle defaults.
      return "ActionSuperPowerPromoFragmentToSubsFaqFragment(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", assetTitle=" + getAssetTitle()
          + "}";
    }
  }

  /**
   * Action with seven arguments: the strings orderId, assetId and orderTitle, the int
   * destinationId, and the booleans isPromo, buyOnlyProduct and isHomeScreen.
   */
  public static class ActionSuperPowerPromoFragmentToSubOrderResultFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // orderId and orderTitle have no default and are omitted from the Bundle when absent; every
      // other key is always written.
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __result.putString("orderId", orderId);
      }
      if (arguments.containsKey("assetId")) {
        String assetId = (String) arguments.get("assetId");
        __result.putString("assetId", assetId);
      } else {
        __result.putString("assetId", "");
      }
      if (arguments.containsKey("orderTitle")) {
        String orderTitle = (String) arguments.get("orderTitle");
        __result.putString("orderTitle", orderTitle);
      }
      if (arguments.containsKey("destinationId")) {
        // The cast to int unboxes the stored object, so a key mapped to null throws
        // NullPointerException and a non-Integer throws ClassCastException; the same holds for the
        // boolean keys below.
        int destinationId = (int) arguments.get("destinationId");
        __result.putInt("destinationId", destinationId);
      } else {
        __result.putInt("destinationId", 0);
      }
      if (arguments.containsKey("isPromo")) {
        boolean isPromo = (boolean) arguments.get("isPromo");
        __result.putBoolean("isPromo", isPromo);
      } else {
        __result.putBoolean("isPromo", false);
      }
      if (arguments.containsKey("buyOnlyProduct")) {
        boolean buyOnlyProduct = (boolean) arguments.get("buyOnlyProduct");
        __result.putBoolean("buyOnlyProduct", buyOnlyProduct);
      } else {
        __result.putBoolean("buyOnlyProduct", false);
      }
      if (arguments.containsKey("isHomeScreen")) {
        boolean isHomeScreen = (boolean) arguments.get("isHomeScreen");
        __result.putBoolean("isHomeScreen", isHomeScreen);
      } else {
        __result.putBoolean("isHomeScreen", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_superPowerPromoFragment_to_subOrderResultFragment;
    }

    @SuppressWarnings("unchecked")
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    public String getAssetId() {
      return (String) arguments.get("assetId");
    }

    @SuppressWarnings("unchecked")
    public String getOrderTitle() {
      return (String) arguments.get("orderTitle");
    }

    @SuppressWarnings("unchecked")
    public int getDestinationId() {
      // Returns the stored value, or the same 0 default that getArguments applies.
      return arguments.containsKey("destinationId") ? (int) arguments.get("destinationId") : 0;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPromo() {
      // Falls back to false just as getArguments does, so for primitive keys the getter and the
      // Bundle agree; only the difference between absent and explicitly stored is hidden.
      return arguments.containsKey("isPromo") ? (boolean) arguments.get("isPromo") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getBuyOnlyProduct() {
      return arguments.containsKey("buyOnlyProduct") ? (boolean) arguments.get("buyOnlyProduct") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsHomeScreen() {
      return arguments.containsKey("isHomeScreen") ? (boolean) arguments.get("isHomeScreen") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSuperPowerPromoFragmentToSubOrderResultFragment that = (ActionSuperPowerPromoFragmentToSubOrderResultFragment) object;
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
      if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
        return false;
      }
      if (arguments.containsKey("assetId") != that.arguments.containsKey("assetId")) {
        return false;
      }
      if (getAssetId() != null ? !getAssetId().equals(that.getAssetId()) : that.getAssetId() != null) {
        return false;
      }
      if (arguments.containsKey("orderTitle") != that.arguments.containsKey("orderTitle")) {
        return false;
      }
      if (getOrderTitle() != null ? !getOrderTitle().equals(that.getOrderTitle()) : that.getOrderTitle() != null) {
        return false;
      }
      // For the int and boolean keys this presence test carries weight: a stored 0 or false and an
      // absent key give the same getter value, yet the objects compare unequal.
      if (arguments.containsKey("destinationId") != that.arguments.containsKey("destinationId")) {
        return false;
      }
      if (getDestinationId() != that.getDestinationId()) {
        return false;
      }
      if (arguments.containsKey("isPromo") != that.arguments.containsKey("isPromo")) {
        return false;
      }
      if (getIsPromo() != that.getIsPromo()) {
        return false;
      }
      if (arguments.containsKey("buyOnlyProduct") != that.arguments.containsKey("buyOnlyProduct")) {
        return false;
      }
      if (getBuyOnlyProduct() != that.getBuyOnlyProduct()) {
        return false;
      }
      if (arguments.containsKey("isHomeScreen") != that.arguments.containsKey("isHomeScreen")) {
        return false;
      }
      if (getIsHomeScreen() != that.getIsHomeScreen()) {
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
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getAssetId() != null ? getAssetId().hashCode() : 0);
      result = 31 * result + (getOrderTitle() != null ? getOrderTitle().hashCode() : 0);
      // Primitive values enter the hash directly, destinationId as its int and each boolean as 1
      // or 0; for example, isPromo true adds 1 at its step before the later multiplications by 31.
      result = 31 * result + getDestinationId();
      result = 31 * result + (getIsPromo() ? 1 : 0);
      result = 31 * result + (getBuyOnlyProduct() ? 1 : 0);
      result = 31 * result + (getIsHomeScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints every getter's value, including the 0 and false fallbacks for absent primitive
      // keys, so absent and explicitly stored defaults look the same here.
      return "ActionSuperPowerPromoFragmentToSubOrderResultFragment(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", assetId=" + getAssetId()
          + ", orderTitle=" + getOrderTitle()
          + ", destinationId=" + getDestinationId()
          + ", isPromo=" + getIsPromo()
          + ", buyOnlyProduct=" + getBuyOnlyProduct()
          + ", isHomeScreen=" + getIsHomeScreen()
          + "}";
    }
  }
}
