/*
 * Reads the "assetId" navigation argument out of a Bundle into a holder that compares, hashes and
 * prints by that single value. The constructor is private, so fromBundle is the only way to get an
 * instance. getAssetId then returns whatever fromBundle stored in the map.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.episode;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EpisodesBottomPanelFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EpisodesBottomPanelFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EpisodesBottomPanelFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EpisodesBottomPanelFragmentArgs __result = new EpisodesBottomPanelFragmentArgs();
    // The class loader is set before any read so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(EpisodesBottomPanelFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("assetId")) {
      String assetId;
      assetId = bundle.getString("assetId");
      // A key that is present but holds null is rejected instead of falling back to the default,
      // so a stored id is never null.
      if (assetId == null) {
        throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("assetId", assetId);
    } else {
      // An absent key still stores a value, so after fromBundle the map always holds "assetId" and
      // getAssetId never returns null.
      __result.arguments.put("assetId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getAssetId() {
    return (String) arguments.get("assetId");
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
    EpisodesBottomPanelFragmentArgs that = (EpisodesBottomPanelFragmentArgs) object;
    if (arguments.containsKey("assetId") != that.arguments.containsKey("assetId")) {
      return false;
    }
    if (getAssetId() != null ? !getAssetId().equals(that.getAssetId()) : that.getAssetId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the same single field as equals, so equal args hash alike: with an id whose hash is h,
    // the result is 31 + h.
    result = 31 * result + (getAssetId() != null ? getAssetId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EpisodesBottomPanelFragmentArgs{"
        + "assetId=" + getAssetId()
        + "}";
  }

  public static final class Builder {
  }
}
