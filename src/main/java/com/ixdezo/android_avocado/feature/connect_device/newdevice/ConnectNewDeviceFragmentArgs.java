/*
 * Carries two optional navigation arguments, a code string and a ProfilePageAssetType analytics
 * value, both null when absent. The two from methods store both keys, defaulting to null, while
 * the builder stores only what its setters receive. toBundle writes both keys back even when they
 * are absent, choosing parcelable or serializable storage for analytics. equals also compares
 * which keys are present, so instances with equal values can still differ.
 */
package com.ixdezo.android_avocado.feature.connect_device.newdevice;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ixdezo.android_avocado.analytics.model.ProfilePageAssetType;

import java.io.Serializable;
import java.util.HashMap;

public class ConnectNewDeviceFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ConnectNewDeviceFragmentArgs() {
  }

  private ConnectNewDeviceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ConnectNewDeviceFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ConnectNewDeviceFragmentArgs __result = new ConnectNewDeviceFragmentArgs();
    if (savedStateHandle.contains("code")) {
      String code;
      code = savedStateHandle.get("code");
      // There is no null check here: a present but null code is stored as is, unlike a required
      // argument.
      __result.arguments.put("code", code);
    } else {
      __result.arguments.put("code", null);
    }
    if (savedStateHandle.contains("analytics")) {
      ProfilePageAssetType analytics;
      // The cast has no type check; a stored value of another type throws ClassCastException.
      analytics = (ProfilePageAssetType) savedStateHandle.get("analytics");
      __result.arguments.put("analytics", analytics);
    } else {
      __result.arguments.put("analytics", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ConnectNewDeviceFragmentArgs fromBundle(Bundle bundle) {
    ConnectNewDeviceFragmentArgs __result = new ConnectNewDeviceFragmentArgs();
    // The class loader is set first so custom parcelable values in the bundle can be read.
    bundle.setClassLoader(ConnectNewDeviceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("code")) {
      String code;
      code = bundle.getString("code");
      __result.arguments.put("code", code);
    } else {
      __result.arguments.put("code", null);
    }
    if (bundle.containsKey("analytics")) {
      ProfilePageAssetType analytics;
      // The choice depends on the declared class, not the stored value: the type must be
      // Parcelable or Serializable, otherwise reading the key throws
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ProfilePageAssetType.class) || Serializable.class.isAssignableFrom(ProfilePageAssetType.class)) {
        analytics = (ProfilePageAssetType) bundle.get("analytics");
      } else {
        throw new UnsupportedOperationException(ProfilePageAssetType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("analytics", analytics);
    } else {
      __result.arguments.put("analytics", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public ProfilePageAssetType getAnalytics() {
    // Returns null when the key is absent, as for a builder whose setter was never called.
    return (ProfilePageAssetType) arguments.get("analytics");
  }

  @SuppressWarnings("unchecked")
  public String getCode() {
    return (String) arguments.get("code");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("code")) {
      String code = (String) arguments.get("code");
      __result.putString("code", code);
    } else {
      // Absent keys are still written as null, so fromBundle on the result reads null rather than
      // treating the argument as absent.
      __result.putString("code", null);
    }
    if (arguments.containsKey("analytics")) {
      ProfilePageAssetType analytics = (ProfilePageAssetType) arguments.get("analytics");
      // A null analytics always takes the parcelable path, since casting null succeeds for any
      // type; for example, a null value gives putParcelable("analytics", null).
      if (Parcelable.class.isAssignableFrom(ProfilePageAssetType.class) || analytics == null) {
        __result.putParcelable("analytics", (Parcelable) Parcelable.class.cast(analytics));
      } else if (Serializable.class.isAssignableFrom(ProfilePageAssetType.class)) {
        __result.putSerializable("analytics", (Serializable) Serializable.class.cast(analytics));
      } else {
        throw new UnsupportedOperationException(ProfilePageAssetType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("analytics", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ConnectNewDeviceFragmentArgs that = (ConnectNewDeviceFragmentArgs) object;
    // Example: fromBundle on an empty bundle stores both keys as null, but a builder with no
    // setters stores none, so those two are not equal although both getters return null.
    if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
      return false;
    }
    if (getCode() != null ? !getCode().equals(that.getCode()) : that.getCode() != null) {
      return false;
    }
    if (arguments.containsKey("analytics") != that.arguments.containsKey("analytics")) {
      return false;
    }
    if (getAnalytics() != null ? !getAnalytics().equals(that.getAnalytics()) : that.getAnalytics() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCode() != null ? getCode().hashCode() : 0);
    // Example: with both values null this gives 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getAnalytics() != null ? getAnalytics().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConnectNewDeviceFragmentArgs{"
        + "code=" + getCode()
        + ", analytics=" + getAnalytics()
        + "}";
  }

  @SuppressWarnings("WeakerAccess")
  public static final class ConnectNewDeviceFragmentArgsBuilder {
    /**
     * Starts empty; only setters that are called add keys, and each setter accepts null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ConnectNewDeviceFragmentArgsBuilder() {
    }

    public ConnectNewDeviceFragmentArgs build() {
      ConnectNewDeviceFragmentArgs result = new ConnectNewDeviceFragmentArgs(arguments);
      return result;
    }

    public ConnectNewDeviceFragmentArgsBuilder setCode(String code) {
      this.arguments.put("code", code);
      return this;
    }

    public ConnectNewDeviceFragmentArgsBuilder setAnalytics(ProfilePageAssetType analytics) {
      this.arguments.put("analytics", analytics);
      return this;
    }
  }
}
