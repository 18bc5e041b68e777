/*
 * Describes the navigation action from this fragment to the order result screen, along with its
 * seven arguments. The static factory calls a private constructor that rejects null strings and
 * stores every argument in a map. getArguments copies that map into a fresh Bundle with typed
 * puts, and getActionId supplies the resource id of the action. equals, hashCode and toString all
 * cover every argument plus the action id.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus.catfish;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.kyivstar.tv.mobile.R;

import java.util.HashMap;

public class SuperPowerPromoPlusCatfishFragmentDirections {
  /**
   * The static factory is the only way to build the action, since the constructor is private.
   */
  @NonNull
  public static ActionSuperPowerPromoPlusFragmentToSubOrderResultFragment actionSuperPowerPromoPlusFragmentToSubOrderResultFragment(
      @NonNull String orderId, @NonNull String assetId, @NonNull String orderTitle,
      int destinationId, boolean isPromo, boolean buyOnlyProduct, boolean isHomeScreen) {
    return new ActionSuperPowerPromoPlusFragmentToSubOrderResultFragment(orderId, assetId, orderTitle, destinationId, isPromo, buyOnlyProduct, isHomeScreen);
  }

  public static class ActionSuperPowerPromoPlusFragmentToSubOrderResultFragment implements NavDirections {
    /**
     * Raw map keyed by the same names used as Bundle keys; the constructor puts all seven keys.
     */
    private HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSuperPowerPromoPlusFragmentToSubOrderResultFragment(@NonNull String orderId,
        @NonNull String assetId, @NonNull String orderTitle, int destinationId, boolean isPromo,
        boolean buyOnlyProduct, boolean isHomeScreen) {
      // The @NonNull annotations do not stop a null at runtime, so each string is checked here and
      // a null fails fast with IllegalArgumentException naming the argument.
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      if (assetId == null) {
        throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
      }
      if (orderTitle == null) {
        throw new IllegalArgumentException("Argument \"orderTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      this.arguments.put("assetId", assetId);
      this.arguments.put("orderTitle", orderTitle);
      // The int and boolean values are autoboxed to Integer and Boolean in the map, and the
      // getters unbox them again.
      this.arguments.put("destinationId", destinationId);
      this.arguments.put("isPromo", isPromo);
      this.arguments.put("buyOnlyProduct", buyOnlyProduct);
      this.arguments.put("isHomeScreen", isHomeScreen);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so changes a caller makes to one result do not reach the
      // map or later results.
      Bundle __result = new Bundle();
      // orderId and orderTitle are copied only when present, while the other five fall back to "",
      // 0 or false when their key is missing.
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
        // Casting the map's Object to int unboxes the stored Integer.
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
      // The same id for every instance, taken from the app's generated resource class.
      return R.id.action_superPowerPromoPlusFragment_to_subOrderResultFragment;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSuperPowerPromoPlusFragmentToSubOrderResultFragment that = (ActionSuperPowerPromoPlusFragmentToSubOrderResultFragment) object;
      // Each argument is compared the same way: first key presence, then value, using null-safe
      // equals for strings and == for the int and booleans.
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
      // The action id is compared as well, although it is fixed for this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each step multiplies the running result by 31 and adds one field, with null strings adding
      // 0 and booleans adding 1 or 0; for example, a null orderId turns the starting 1 into 31.
      // Int overflow wraps silently, which hashing permits.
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
      // Includes the action id ahead of the argument list, so the log output identifies which
      // action was built.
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
}
