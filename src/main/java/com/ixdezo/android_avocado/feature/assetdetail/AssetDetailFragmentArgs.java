/*
 * Navigation arguments for the asset detail screen, held in one map keyed by argument name.
 * fromBundle reads a Bundle into that map, requiring a non-null assetId and filling defaults for
 * the three optional keys. toBundle writes the map back, adding the same defaults for keys the map
 * lacks. The Builder fills the map directly, with assetId required by its constructor. The
 * getters, equals, hashCode and toString all read through that map.
 */
package com.ixdezo.android_avocado.feature.assetdetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AssetDetailFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value; which keys are present matters, because equals compares key
   * presence as well as values.
   */
  private final HashMap arguments = new HashMap();

  private AssetDetailFragmentArgs() {
  }

  private AssetDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static AssetDetailFragmentArgs fromBundle(Bundle bundle) {
    AssetDetailFragmentArgs __result = new AssetDetailFragmentArgs();
    bundle.setClassLoader(AssetDetailFragmentArgs.class.getClassLoader());
    // A missing key and a present null value both end in IllegalArgumentException, so an instance
    // from this path always holds a non-null assetId.
    if (bundle.containsKey("assetId")) {
      String assetId;
      assetId = bundle.getString("assetId");
      if (assetId == null) {
        throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("assetId", assetId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("parentId")) {
      String parentId;
      parentId = bundle.getString("parentId");
      __result.arguments.put("parentId", parentId);
    }
    else {
      // An absent parentId defaults to the four-character text "null", not a null reference, and
      // getParentId then returns that text.
      __result.arguments.put("parentId", "null");
    }
    if (bundle.containsKey("provider")) {
      String provider;
      provider = bundle.getString("provider");
      __result.arguments.put("provider", provider);
    }
    else {
      __result.arguments.put("provider", "null");
    }
    if (bundle.containsKey("offlineMode")) {
      boolean offlineMode;
      offlineMode = bundle.getBoolean("offlineMode");
      __result.arguments.put("offlineMode", offlineMode);
    }
    else {
      __result.arguments.put("offlineMode", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getAssetId() {
    return (String) arguments.get("assetId");
  }

  @SuppressWarnings("unchecked")
  public boolean isOfflineMode() {
    // Comparing against Boolean.TRUE makes a map without offlineMode, which the Builder can
    // produce, read as false instead of failing on unboxing.
    return Boolean.TRUE.equals(arguments.get("offlineMode"));
  }

  @SuppressWarnings("unchecked")
  public String getParentId() {
    // A Builder instance that never set parentId returns null here, whereas one from fromBundle
    // without the key returns the default text.
    return (String) arguments.get("parentId");
  }

  @SuppressWarnings("unchecked")
  public String getProvider() {
    return (String) arguments.get("provider");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // assetId has no fallback; the other keys get the same defaults as fromBundle, so a round trip
    // through a Bundle fills in any key the Builder skipped.
    if (arguments.containsKey("assetId")) {
      String assetId = (String) arguments.get("assetId");
      __result.putString("assetId", assetId);
    }
    if (arguments.containsKey("parentId")) {
      String parentId = (String) arguments.get("parentId");
      __result.putString("parentId", parentId);
    }
    else {
      __result.putString("parentId", "null");
    }
    if (arguments.containsKey("provider")) {
      String provider = (String) arguments.get("provider");
      __result.putString("provider", provider);
    }
    else {
      __result.putString("provider", "null");
    }
    if (arguments.containsKey("offlineMode")) {
      // This unboxing runs only when the key exists, and both fromBundle and the Builder store a
      // primitive boolean there, so the value is never null.
      boolean offlineMode = (boolean) arguments.get("offlineMode");
      __result.putBoolean("offlineMode", offlineMode);
    }
    else {
      __result.putBoolean("offlineMode", false);
    }
    return __result;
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
    AssetDetailFragmentArgs that = (AssetDetailFragmentArgs) object;
    // Key presence is compared before values. For example, a Builder instance that never set
    // offlineMode and one read from a Bundle with offlineMode false give the same getter result
    // but compare unequal.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the four getter values with multiplier 31 and ignores key presence; equal instances
    // still hash alike, since equals also requires equal getter values.
    result = 31 * result + (getAssetId() != null ? getAssetId().hashCode() : 0);
    result = 31 * result + (getParentId() != null ? getParentId().hashCode() : 0);
    result = 31 * result + (getProvider() != null ? getProvider().hashCode() : 0);
    result = 31 * result + (isOfflineMode() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AssetDetailFragmentArgs{"
        + "assetId=" + getAssetId()
        + ", parentId=" + getParentId()
        + ", provider=" + getProvider()
        + ", offlineMode=" + isOfflineMode()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(String assetId) {
      if (assetId == null) {
        throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("assetId", assetId);
    }

    public AssetDetailFragmentArgs build() {
      // The private constructor copies the Builder's map with putAll, so later setter calls on the
      // Builder do not change instances already built.
      AssetDetailFragmentArgs result = new AssetDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOfflineMode(boolean offlineMode) {
      this.arguments.put("offlineMode", offlineMode);
      return this;
    }

    @NonNull
    public Builder setParentId(@Nullable String parentId) {
      this.arguments.put("parentId", parentId);
      return this;
    }

    @NonNull
    public Builder setProvider(@Nullable String provider) {
      this.arguments.put("provider", provider);
      return this;
    }
  }
}
