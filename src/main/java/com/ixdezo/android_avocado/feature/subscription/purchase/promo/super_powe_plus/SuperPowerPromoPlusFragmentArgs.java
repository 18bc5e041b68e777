/*
 * Carries the single optional navigation argument, destinationData, for
 * SuperPowerPromoPlusFragment. Values come in through fromBundle, fromSavedStateHandle or the
 * Builder and are kept in a map keyed by argument name. toBundle writes them back into a Bundle.
 * equals and hashCode compare both the value and whether the key is present.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus.model.SuperPowerPlusNavigationData;

import java.io.Serializable;
import java.util.HashMap;

public class SuperPowerPromoPlusFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "destinationData" is the only key used.
   */
  private final HashMap arguments = new HashMap();

  private SuperPowerPromoPlusFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SuperPowerPromoPlusFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setter calls on the same Builder do not change an
    // instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static SuperPowerPromoPlusFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SuperPowerPromoPlusFragmentArgs __result = new SuperPowerPromoPlusFragmentArgs();
    // Uses this class's loader so the Bundle can rebuild app-defined Parcelable or Serializable
    // classes when the value is read.
    bundle.setClassLoader(SuperPowerPromoPlusFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("destinationData")) {
      // Fails with UnsupportedOperationException unless SuperPowerPlusNavigationData is Parcelable
      // or Serializable, because the Bundle could not hold it otherwise.
      if (!Parcelable.class.isAssignableFrom(SuperPowerPlusNavigationData.class) && !Serializable.class.isAssignableFrom(SuperPowerPlusNavigationData.class)) {
        throw new UnsupportedOperationException(SuperPowerPlusNavigationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      SuperPowerPlusNavigationData destinationData = (SuperPowerPlusNavigationData) bundle.get("destinationData");
      __result.arguments.put("destinationData", destinationData);
    } else {
      // Stores null under the key, so the key is present after fromBundle whether or not the
      // Bundle had it.
      __result.arguments.put("destinationData", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SuperPowerPromoPlusFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SuperPowerPromoPlusFragmentArgs __result = new SuperPowerPromoPlusFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and makes no Parcelable or Serializable
    // check before casting.
    if (savedStateHandle.contains("destinationData")) {
      SuperPowerPlusNavigationData destinationData = (SuperPowerPlusNavigationData) savedStateHandle.get("destinationData");
      __result.arguments.put("destinationData", destinationData);
    } else {
      __result.arguments.put("destinationData", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SuperPowerPlusNavigationData getDestinationData() {
    return (SuperPowerPlusNavigationData) arguments.get("destinationData");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("destinationData")) {
      SuperPowerPlusNavigationData destinationData = (SuperPowerPlusNavigationData) arguments.get("destinationData");
      // A null value always goes through putParcelable, whatever the type implements.
      if (Parcelable.class.isAssignableFrom(SuperPowerPlusNavigationData.class) || destinationData == null) {
        __result.putParcelable("destinationData", (Parcelable) Parcelable.class.cast(destinationData));
      } else if (Serializable.class.isAssignableFrom(SuperPowerPlusNavigationData.class)) {
        __result.putSerializable("destinationData", (Serializable) Serializable.class.cast(destinationData));
      } else {
        throw new UnsupportedOperationException(SuperPowerPlusNavigationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for an instance built without setDestinationData. The key is still written,
      // holding null.
      __result.putSerializable("destinationData", null);
    }

    return __result;
  }

  @SuppressWarnings("rawtypes")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SuperPowerPromoPlusFragmentArgs that = (SuperPowerPromoPlusFragmentArgs) object;
    // Presence is compared before the value. A Builder instance with no setter call and a
    // fromBundle instance holding null therefore differ, although both return null from
    // getDestinationData.
    if (arguments.containsKey("destinationData") != that.arguments.containsKey("destinationData")) {
      return false;
    }
    if (getDestinationData() != null ? !getDestinationData().equals(that.getDestinationData()) : that.getDestinationData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes only the value, so the two null cases above share a hash of 31 while not being equal.
    result = 31 * result + (getDestinationData() != null ? getDestinationData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SuperPowerPromoPlusFragmentArgs{"
        + "destinationData=" + getDestinationData()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @NonNull
    public SuperPowerPromoPlusFragmentArgs build() {
      // Each build() copies the map, so one Builder can produce several independent instances.
      SuperPowerPromoPlusFragmentArgs result = new SuperPowerPromoPlusFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setDestinationData(SuperPowerPlusNavigationData destinationData) {
      this.arguments.put("destinationData", destinationData);
      return this;
    }
  }
}
