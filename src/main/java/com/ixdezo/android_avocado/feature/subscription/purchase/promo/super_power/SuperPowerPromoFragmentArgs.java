/*
 * Reads the one required destinationData argument for the super power promo fragment from a Bundle
 * or a SavedStateHandle. Both factories throw IllegalArgumentException when the key is missing or
 * maps to null, so any instance returned holds a non-null value. There is no builder or toBundle,
 * and the only constructor is private, so instances come only from the two factories.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ixdezo.android_avocado.feature.subscription.purchase.promo.super_power.data.SuperPowerNavigationData;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("all")
public class SuperPowerPromoFragmentArgs implements NavArgs {
  /**
   * Always holds destinationData with a non-null value, because each creation path either puts one
   * in or throws.
   */
  private final HashMap arguments = new HashMap();

  private SuperPowerPromoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SuperPowerPromoFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SuperPowerPromoFragmentArgs __result = new SuperPowerPromoFragmentArgs();
    if (savedStateHandle.contains("destinationData")) {
      // The generic get casts the value, so a value of another type fails here with
      // ClassCastException before the null check.
      SuperPowerNavigationData destinationData =  savedStateHandle.get("destinationData");
      if (destinationData == null) {
        throw new IllegalArgumentException("Argument \"destinationData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("destinationData", destinationData);
    } else {
      throw new IllegalArgumentException("Required argument \"destinationData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SuperPowerPromoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SuperPowerPromoFragmentArgs __result = new SuperPowerPromoFragmentArgs();
    // Lets the bundle load this package's classes when it unparcels the stored value.
    bundle.setClassLoader(SuperPowerPromoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("destinationData")) {
      SuperPowerNavigationData destinationData;
      // Tests the declared type before reading. A type that is neither Parcelable nor Serializable
      // throws even if the key holds null.
      if (Parcelable.class.isAssignableFrom(SuperPowerNavigationData.class) || Serializable.class.isAssignableFrom(SuperPowerNavigationData.class)) {
        destinationData = (SuperPowerNavigationData) bundle.get("destinationData");
      } else {
        throw new UnsupportedOperationException(SuperPowerNavigationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key mapped to null is rejected just like an absent key, only with a different
      // message.
      if (destinationData == null) {
        throw new IllegalArgumentException("Argument \"destinationData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("destinationData", destinationData);
    } else {
      throw new IllegalArgumentException("Required argument \"destinationData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SuperPowerNavigationData getDestinationData() {
    // Never null for an instance from either factory, which matches the @NonNull annotation.
    return (SuperPowerNavigationData) arguments.get("destinationData");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SuperPowerPromoFragmentArgs that = (SuperPowerPromoFragmentArgs) object;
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
    // Because a value is always present, the result is 31 plus the value's hash.
    result = 31 * result + (getDestinationData() != null ? getDestinationData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SuperPowerPromoFragmentArgs{"
        + "destinationData=" + getDestinationData()
        + "}";
  }
}
