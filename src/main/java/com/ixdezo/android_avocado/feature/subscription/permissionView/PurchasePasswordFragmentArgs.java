/*
 * Carries the purchase password screen's two navigation arguments, startDestination and orderId,
 * in a raw HashMap keyed by argument name. fromBundle fills 0 and "noId" for missing keys and
 * rejects a present null orderId; toBundle writes the same defaults back, so
 * fromBundle(toBundle()) reproduces the values. The builder fills its own map and hands it to the
 * private constructor, which copies it. equals, hashCode and toString read values through the
 * getters.
 */
package com.ixdezo.android_avocado.feature.subscription.permissionView;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PurchasePasswordFragmentArgs implements NavArgs {
  /**
   * Values are boxed, Integer for startDestination and String for orderId, and the getters cast
   * them back.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private PurchasePasswordFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PurchasePasswordFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PurchasePasswordFragmentArgs fromBundle(Bundle bundle) {
    PurchasePasswordFragmentArgs __result = new PurchasePasswordFragmentArgs();
    // Lets the bundle resolve classes with this class's loader before any value is read.
    bundle.setClassLoader(PurchasePasswordFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("startDestination")) {
      int startDestination;
      startDestination = bundle.getInt("startDestination");
      __result.arguments.put("startDestination", startDestination);
    } else {
      __result.arguments.put("startDestination", 0);
    }
    if (bundle.containsKey("orderId")) {
      String orderId;
      orderId = bundle.getString("orderId");
      // A key present with a null value is rejected, while a missing key falls back to "noId".
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderId", orderId);
    } else {
      __result.arguments.put("orderId", "noId");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getOrderId() {
    return (String) arguments.get("orderId");
  }

  @SuppressWarnings("unchecked")
  public int getStartDestination() {
    return (int) arguments.get("startDestination");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else defaults only matter for a map lacking a key, as from a builder whose setter was
    // not called.
    if (arguments.containsKey("startDestination")) {
      int startDestination = (int) arguments.get("startDestination");
      __result.putInt("startDestination", startDestination);
    } else {
      __result.putInt("startDestination", 0);
    }
    if (arguments.containsKey("orderId")) {
      String orderId = (String) arguments.get("orderId");
      __result.putString("orderId", orderId);
    } else {
      __result.putString("orderId", "noId");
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
    PurchasePasswordFragmentArgs that = (PurchasePasswordFragmentArgs) object;
    // Key presence is compared before value, so an instance lacking a key differs from one that
    // holds it.
    if (arguments.containsKey("startDestination") != that.arguments.containsKey("startDestination")) {
      return false;
    }
    if (getStartDestination() != that.getStartDestination()) {
      return false;
    }
    if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
      return false;
    }
    if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: startDestination 2 and orderId "a" give 31 * (31 + 2) + 97 = 1120.
    result = 31 * result + getStartDestination();
    result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PurchasePasswordFragmentArgs{"
        + "startDestination=" + getStartDestination()
        + ", orderId=" + getOrderId()
        + "}";
  }

  public static final class PurchasePasswordFragmentArgsBuilder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public PurchasePasswordFragmentArgsBuilder() {
    }

    @SuppressWarnings("unchecked")
    public PurchasePasswordFragmentArgs build() {
      PurchasePasswordFragmentArgs __result = new PurchasePasswordFragmentArgs(arguments);
      return __result;
    }

    @SuppressWarnings("unchecked")
    public PurchasePasswordFragmentArgsBuilder setOrderId(String orderId) {
      // Null is refused as in fromBundle, so no path stores a null orderId.
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public PurchasePasswordFragmentArgsBuilder setStartDestination(int startDestination) {
      this.arguments.put("startDestination", startDestination);
      return this;
    }
  }
}
