/*
 * Holds the VOD player activity's navigation arguments in a map keyed by name. fromBundle copies
 * assetId, offlineMode and episodeId from a Bundle and fills null or false for any missing key, so
 * each key is present in every instance. The getters cast entries back to their types, and equals,
 * hashCode and toString are built on those getters.
 */
package com.ixdezo.android_avocado.feature.assetdetail.vod;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VodPlayerActivityArgs implements NavArgs {
  private final HashMap values = new HashMap();

  private VodPlayerActivityArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VodPlayerActivityArgs fromBundle(@NonNull Bundle bundle) {
    VodPlayerActivityArgs __result = new VodPlayerActivityArgs();
    // The class loader is set before any read so the bundle's contents are loaded with this app's
    // classes.
    bundle.setClassLoader(VodPlayerActivityArgs.class.getClassLoader());
    if (bundle.containsKey("assetId")) {
      String assetId;
      assetId = bundle.getString("assetId");
      __result.values.put("assetId", assetId);
    } else {
      __result.values.put("assetId", null);
    }
    // Example: a bundle holding only assetId yields offlineMode false and episodeId null.
    if (bundle.containsKey("offlineMode")) {
      boolean offlineMode;
      offlineMode = bundle.getBoolean("offlineMode");
      __result.values.put("offlineMode", offlineMode);
    } else {
      __result.values.put("offlineMode", false);
    }
    if (bundle.containsKey("episodeId")) {
      String episodeId;
      episodeId = bundle.getString("episodeId");
      __result.values.put("episodeId", episodeId);
    } else {
      __result.values.put("episodeId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getAssetId() {
    return (String) values.get("assetId");
  }

  @SuppressWarnings("unchecked")
  public String getEpisodeId() {
    return (String) values.get("episodeId");
  }

  @SuppressWarnings("unchecked")
  public boolean isOfflineMode() {
    // Unboxes the stored Boolean; fromBundle stores a value for this key in every case.
    return (boolean) values.get("offlineMode");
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
    VodPlayerActivityArgs that = (VodPlayerActivityArgs) object;
    if (values.containsKey("assetId") != that.values.containsKey("assetId")) {
      return false;
    }
    if (getAssetId() != null ? !getAssetId().equals(that.getAssetId()) : that.getAssetId() != null) {
      return false;
    }
    if (values.containsKey("offlineMode") != that.values.containsKey("offlineMode")) {
      return false;
    }
    if (isOfflineMode() != that.isOfflineMode()) {
      return false;
    }
    if (values.containsKey("episodeId") != that.values.containsKey("episodeId")) {
      return false;
    }
    return getEpisodeId() != null ? getEpisodeId().equals(that.getEpisodeId()) : that.getEpisodeId() == null;
  }

  @Override
  public int hashCode() {
    // Uses the same three values as equals, starting from 1 with multiplier 31.
    int result = 1;
    result = 31 * result + (getAssetId() != null ? getAssetId().hashCode() : 0);
    result = 31 * result + (isOfflineMode() ? 1 : 0);
    result = 31 * result + (getEpisodeId() != null ? getEpisodeId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VodPlayerActivityArgs{"
        + "assetId=" + getAssetId()
        + ", offlineMode=" + isOfflineMode()
        + ", episodeId=" + getEpisodeId()
        + "}";
  }

  public static final class Builder {
  }
}
