/*
 * Describes one navigation action, PromotionAssetDetails, whose arguments live in a raw HashMap
 * keyed by argument name. getArguments turns that map into a Bundle for the navigation library,
 * filling defaults for keys that are absent, and getActionId names the action resource. equals,
 * hashCode and toString are built from the same getters, so the five arguments plus the action id
 * make up identity.
 */
package com.ixdezo.android_avocado;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ixdezo.android_avocado.feature.assetdetail.args.AutoPlayConfig;

import java.io.Serializable;
import java.util.HashMap;

public class AssetDetailsGraphDirections {
  public static class PromotionAssetDetails implements NavDirections {
    /**
     * Raw map, so each getter casts its value back to the argument's type.
     */
    private HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // With an empty map, the result holds parentId "null", provider "null", offlineMode false
      // and autoPlayConfig null, and has no assetId key.
      Bundle __result = new Bundle();
      // assetId has no default: when the key is absent the Bundle simply lacks it, unlike the
      // other four arguments.
      if (arguments.containsKey("assetId")) {
        String assetId = (String) arguments.get("assetId");
        __result.putString("assetId", assetId);
      }
      if (arguments.containsKey("parentId")) {
        String parentId = (String) arguments.get("parentId");
        __result.putString("parentId", parentId);
      } else {
        // The default is the four-letter string "null", not a null reference, so a receiver
        // reading parentId gets a non-null string.
        __result.putString("parentId", "null");
      }
      if (arguments.containsKey("provider")) {
        String provider = (String) arguments.get("provider");
        __result.putString("provider", provider);
      } else {
        __result.putString("provider", "null");
      }
      if (arguments.containsKey("offlineMode")) {
        boolean offlineMode = (boolean) arguments.get("offlineMode");
        __result.putBoolean("offlineMode", offlineMode);
      } else {
        __result.putBoolean("offlineMode", false);
      }
      if (arguments.containsKey("autoPlayConfig")) {
        AutoPlayConfig autoPlayConfig = (AutoPlayConfig) arguments.get("autoPlayConfig");
        // The checks are on the class, so every call takes the same branch for a non-null value; a
        // null value always goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(AutoPlayConfig.class) || autoPlayConfig == null) {
          __result.putParcelable("autoPlayConfig", (Parcelable) Parcelable.class.cast(autoPlayConfig));
        } else if (Serializable.class.isAssignableFrom(AutoPlayConfig.class)) {
          __result.putSerializable("autoPlayConfig", (Serializable) Serializable.class.cast(autoPlayConfig));
        } else {
          // Reached only when AutoPlayConfig is neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(AutoPlayConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An absent autoPlayConfig is stored as a null Serializable, so the key is present with no
        // value.
        __result.putSerializable("autoPlayConfig", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return com.kyivstar.tv.mobile.R.id.promotion_asset_details;
    }

    @SuppressWarnings("unchecked")
    public String getAssetId() {
      return (String) arguments.get("assetId");
    }

    @SuppressWarnings("unchecked")
    public String getParentId() {
      return (String) arguments.get("parentId");
    }

    @SuppressWarnings("unchecked")
    public String getProvider() {
      return (String) arguments.get("provider");
    }

    @SuppressWarnings("unchecked")
    public boolean isOfflineMode() {
      // Unboxes the stored value, so it needs offlineMode present in the map.
      return (boolean) arguments.get("offlineMode");
    }

    @SuppressWarnings("unchecked")
    public AutoPlayConfig getAutoPlayConfig() {
      return (AutoPlayConfig) arguments.get("autoPlayConfig");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      PromotionAssetDetails that = (PromotionAssetDetails) object;
      // Each argument is checked twice, first whether both maps hold the key and then the values,
      // so an absent key and a key mapped to null are not equal.
      if (arguments.containsKey("assetId") != that.arguments.containsKey("assetId")) {
        return false;
      }
      if (getAssetId() != null ? !getAssetId().equals(that.getAssetId()) : that.getAssetId() != null) {
        return false;
      }
      if (arguments.containsKey("parentId") != that.arguments.containsKey("parentId")) {
        return false;
      }
      if (getParentId() != null ? !getParentId().equals(that.getParentId()) : that.getParentId() != null) {
        return false;
      }
      if (arguments.containsKey("provider") != that.arguments.containsKey("provider")) {
        return false;
      }
      if (getProvider() != null ? !getProvider().equals(that.getProvider()) : that.getProvider() != null) {
        return false;
      }
      if (arguments.containsKey("offlineMode") != that.arguments.containsKey("offlineMode")) {
        return false;
      }
      if (isOfflineMode() != that.isOfflineMode()) {
        return false;
      }
      if (arguments.containsKey("autoPlayConfig") != that.arguments.containsKey("autoPlayConfig")) {
        return false;
      }
      if (getAutoPlayConfig() != null ? !getAutoPlayConfig().equals(that.getAutoPlayConfig()) : that.getAutoPlayConfig() != null) {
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
      // Folds each value into result with the multiply-by-31 step, using 0 for null and 1 or 0 for
      // offlineMode; int overflow just wraps.
      result = 31 * result + (getAssetId() != null ? getAssetId().hashCode() : 0);
      result = 31 * result + (getParentId() != null ? getParentId().hashCode() : 0);
      result = 31 * result + (getProvider() != null ? getProvider().hashCode() : 0);
      result = 31 * result + (isOfflineMode() ? 1 : 0);
      result = 31 * result + (getAutoPlayConfig() != null ? getAutoPlayConfig().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "PromotionAssetDetails(actionId=" + getActionId() + "){"
          + "assetId=" + getAssetId()
          + ", parentId=" + getParentId()
          + ", provider=" + getProvider()
          + ", offlineMode=" + isOfflineMode()
          + ", autoPlayConfig=" + getAutoPlayConfig()
          + "}";
    }
  }
}
