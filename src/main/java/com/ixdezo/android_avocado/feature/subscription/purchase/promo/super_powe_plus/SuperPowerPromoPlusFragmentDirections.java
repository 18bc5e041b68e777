/*
 * Holds the two navigation actions available from SuperPowerPromoPlusFragment, one to the
 * order-result screen and one to the subscriptions FAQ screen. Each action keeps its arguments in
 * a map keyed by argument name. getArguments converts that map into a Bundle and fills defaults
 * for some absent keys. getActionId supplies the navigation action resource. equals, hashCode and
 * toString read the same map through the typed getters.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.kyivstar.tv.mobile.R;

import java.util.HashMap;

public class SuperPowerPromoPlusFragmentDirections {
  /**
   * Action to the order-result screen, carrying order, asset, destination and flag arguments.
   */
  public static class ActionSuperPowerPromoPlusFragmentToSubOrderResultFragment implements NavDirections {
    /**
     * Values are boxed objects under their argument names. Primitive values are unboxed when read.
     */
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // getArguments() writes defaults for absent keys: assetId gets "", destinationId 0, and
      // isPromo, buyOnlyProduct and isHomeScreen false.
      Bundle __result = new Bundle();
      // orderId and orderTitle have no default. When absent they are left out of the Bundle
      // entirely, unlike the keys given defaults.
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
        // Casting Object to int unboxes an Integer, so a value stored as any other type throws
        // ClassCastException here.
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

    @Override
    public int getActionId() {
      // The action id comes from the app's R resources and is the same for every instance of this
      // class.
      return R.id.action_superPowerPromoPlusFragment_to_subOrderResultFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getOrderId() {
      // Returns null when the key is absent, because HashMap.get does not distinguish absence from
      // a stored null.
      return (String) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAssetId() {
      return (String) arguments.get("assetId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderTitle() {
      return (String) arguments.get("orderTitle");
    }

    @SuppressWarnings("unchecked")
    public int getDestinationId() {
      // Unboxes the stored Integer, so the key must be present or this throws
      // NullPointerException. getArguments() instead falls back to 0.
      return (int) arguments.get("destinationId");
    }

    @SuppressWarnings("unchecked")
    public boolean isPromo() {
      return (boolean) arguments.get("isPromo");
    }

    @SuppressWarnings("unchecked")
    public boolean isBuyOnlyProduct() {
      return (boolean) arguments.get("buyOnlyProduct");
    }

    @SuppressWarnings("unchecked")
    public boolean isHomeScreen() {
      return (boolean) arguments.get("isHomeScreen");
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
      ActionSuperPowerPromoPlusFragmentToSubOrderResultFragment that = (ActionSuperPowerPromoPlusFragmentToSubOrderResultFragment) object;
      // Each key is compared for presence and then for value, in a fixed order, and the first
      // difference returns false. For example, an absent orderId differs from a stored null
      // orderId.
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
      if (arguments.containsKey("destinationId") != that.arguments.containsKey("destinationId")) {
        return false;
      }
      if (getDestinationId() != that.getDestinationId()) {
        return false;
      }
      if (arguments.containsKey("isPromo") != that.arguments.containsKey("isPromo")) {
        return false;
      }
      if (isPromo() != that.isPromo()) {
        return false;
      }
      if (arguments.containsKey("buyOnlyProduct") != that.arguments.containsKey("buyOnlyProduct")) {
        return false;
      }
      if (isBuyOnlyProduct() != that.isBuyOnlyProduct()) {
        return false;
      }
      if (arguments.containsKey("isHomeScreen") != that.arguments.containsKey("isHomeScreen")) {
        return false;
      }
      if (isHomeScreen() != that.isHomeScreen()) {
        return false;
      }
      // Both instances of the same class share one action id, so this check matters only if
      // getActionId is overridden.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds each field in the order shown, multiplying the running result by 31 each time. Null
      // strings count 0, booleans count 1 or 0, and int overflow wraps silently.
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getAssetId() != null ? getAssetId().hashCode() : 0);
      result = 31 * result + (getOrderTitle() != null ? getOrderTitle().hashCode() : 0);
      result = 31 * result + getDestinationId();
      result = 31 * result + (isPromo() ? 1 : 0);
      result = 31 * result + (isBuyOnlyProduct() ? 1 : 0);
      result = 31 * result + (isHomeScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Every getter is called here, including the unboxing ones, so the same presence rules as
      // the getters apply.
      return "ActionSuperPowerPromoPlusFragmentToSubOrderResultFragment(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", assetId=" + getAssetId()
          + ", orderTitle=" + getOrderTitle()
          + ", destinationId=" + getDestinationId()
          + ", isPromo=" + isPromo()
          + ", buyOnlyProduct=" + isBuyOnlyProduct()
          + ", isHomeScreen=" + isHomeScreen()
          + "}";
    }
  }

  /**
   * Action to the subscriptions FAQ screen, carrying a type code, an optional orderId and an asset
   * title.
   */
  public static class ActionSuperPowerPromoPlusFragmentToSubsFaqFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Defaults: type becomes 0 and assetTitle becomes "" when absent. orderId is written only
      // when present.
      if (arguments.containsKey("type")) {
        int type = (int) arguments.get("type");
        __result.putInt("type", type);
      } else {
        __result.putInt("type", 0);
      }
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __result.putString("orderId", orderId);
      }
      if (arguments.containsKey("assetTitle")) {
        String assetTitle = (String) arguments.get("assetTitle");
        __result.putString("assetTitle", assetTitle);
      } else {
        __result.putString("assetTitle", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the FAQ navigation action, constant for this class.
      return R.id.action_superPowerPromoPlusFragment_to_subsFaqFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    public int getType() {
      // Unboxes, so the type key must be present. Only getArguments() tolerates its absence.
      return (int) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAssetTitle() {
      // Returns null when assetTitle was never stored, even though getArguments would write "" for
      // that case.
      return (String) arguments.get("assetTitle");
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
      ActionSuperPowerPromoPlusFragmentToSubsFaqFragment that = (ActionSuperPowerPromoPlusFragmentToSubsFaqFragment) object;
      // Mirrors the other action's equals: presence and then value for type, orderId and
      // assetTitle, and finally the action id.
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != that.getType()) {
        return false;
      }
      if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
        return false;
      }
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
      int result = 1;
      // Worked example with type 2 and null orderId and assetTitle: 1 becomes 31 + 2 = 33, then 33
      // * 31 = 1023, then 1023 * 31 = 31713, then 31713 * 31 plus the action id.
      result = 31 * result + getType();
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getAssetTitle() != null ? getAssetTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id is printed first, followed by each argument read through its getter.
      return "ActionSuperPowerPromoPlusFragmentToSubsFaqFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", orderId=" + getOrderId()
          + ", assetTitle=" + getAssetTitle()
          + "}";
    }
  }
}
