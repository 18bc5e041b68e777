/*
 * Describes one navigation action, from the promo screen to the subscription FAQ screen, as a
 * NavDirections object. Arguments are held in a map keyed by name. getArguments copies them into a
 * Bundle and supplies a default only for assetTitle. equals, hashCode and toString all read the
 * same two arguments plus the action id, so two actions holding equal values compare equal.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.kyivstar.tv.mobile.R;

import java.util.HashMap;

public class LightStartPromoFragmentDirections {

  @SuppressWarnings("unchecked")
  public static class ActionSubPromoFragmentToSubsFaqFragment implements NavDirections {
    /**
     * An absent key and a key mapped to null are treated differently by getArguments and equals.
     */
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_subPromoFragment_to_subsFaqFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // orderId is put only when it is present, so a missing orderId leaves the key out of the
      // Bundle entirely.
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __result.putString("orderId", orderId);
      }
      if (arguments.containsKey("assetTitle")) {
        String assetTitle = (String) arguments.get("assetTitle");
        __result.putString("assetTitle", assetTitle);
      } else {
        // A missing assetTitle is written as an empty string, so the Bundle always holds this key.
        __result.putString("assetTitle", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAssetTitle() {
      // Reads the map directly, so it returns null when assetTitle was never set; the default is
      // applied only in getArguments.
      return (String) arguments.get("assetTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
      return (String) arguments.get("orderId");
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
      ActionSubPromoFragmentToSubsFaqFragment that = (ActionSubPromoFragmentToSubsFaqFragment) object;
      // Presence is compared before value. An action whose orderId is mapped to null therefore
      // differs from one with no orderId, even though both getters return null.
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
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Only values are hashed, not key presence, so the two cases above hash alike; that is
      // allowed, since unequal objects may share a hash.
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getAssetTitle() != null ? getAssetTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionSubPromoFragmentToSubsFaqFragment(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", assetTitle=" + getAssetTitle()
          + "}";
    }
  }
}
