/*
 * Reads this fragment's single navigation argument, "destinationData", from a Bundle into a map
 * and exposes it with value-based equals and hashCode. The constructor is private, so fromBundle
 * is the only way to get an instance here. Whether or not the key is present, the map ends up
 * holding that key, with null standing for an absent argument.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus.catfish;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_powe_plus.model.SuperPowerPlusNavigationData;

import java.io.Serializable;
import java.util.HashMap;

public class SuperPowerPromoPlusCatfishFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name.
   */
  private final HashMap arguments = new HashMap();

  private SuperPowerPromoPlusCatfishFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SuperPowerPromoPlusCatfishFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SuperPowerPromoPlusCatfishFragmentArgs __result = new SuperPowerPromoPlusCatfishFragmentArgs();
    // Sets the class loader so the Bundle can rebuild the app's SuperPowerPlusNavigationData when
    // it reads the value.
    bundle.setClassLoader(SuperPowerPromoPlusCatfishFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("destinationData")) {
      // Throws UnsupportedOperationException if the type is neither Parcelable nor Serializable,
      // because a Bundle can carry only such values.
      if (Parcelable.class.isAssignableFrom(SuperPowerPlusNavigationData.class) || Serializable.class.isAssignableFrom(SuperPowerPlusNavigationData.class)) {
        SuperPowerPlusNavigationData destinationData = (SuperPowerPlusNavigationData) bundle.get("destinationData");
        __result.arguments.put("destinationData", destinationData);
      } else {
        throw new UnsupportedOperationException(SuperPowerPlusNavigationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is stored as null instead of being left out, so equals sees the key as
      // present and the getter returns null.
      __result.arguments.put("destinationData", null);
    }
    return __result;
  }

  
  public SuperPowerPlusNavigationData getDestinationData() {
    return (SuperPowerPlusNavigationData) arguments.get("destinationData");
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
    SuperPowerPromoPlusCatfishFragmentArgs that = (SuperPowerPromoPlusCatfishFragmentArgs) object;
    // Key presence is compared before values, so two instances differ if only one holds the key.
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
    // Starts from 1 and adds 31 times it, so a null argument hashes to 31.
    result = 31 * result + (getDestinationData() != null ? getDestinationData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SuperPowerPromoPlusCatfishFragmentArgs{"
        + "destinationData=" + getDestinationData()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    public Builder() {
    }
  }
}
