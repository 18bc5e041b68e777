/*
 * Reads and writes the payment list screen's three string arguments: assetId, assetTitle and
 * productType. fromBundle requires every key to be present and non-null, and Builder enforces the
 * same for values given in code. Either failure throws IllegalArgumentException with a message
 * naming the argument. Values live in an untyped HashMap, and equals, hashCode and toString read
 * them through the getters, so they all agree on null handling.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.product;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PaymentListFragmentArgs implements NavArgs {
	@SuppressWarnings("unchecked")
  private final java.util.HashMap arguments = new HashMap<>();

  @SuppressWarnings("unchecked")
  public static PaymentListFragmentArgs fromBundle(Bundle bundle) {
    PaymentListFragmentArgs result = new PaymentListFragmentArgs();
    // The class loader is set before reading so the bundle can unparcel values with this app's
    // classes.
    bundle.setClassLoader(PaymentListFragmentArgs.class.getClassLoader());
    // containsKey tells a missing key apart from one stored as null, which getString alone cannot,
    // so each case gets its own message.
    if (bundle.containsKey("assetId")) {
      String assetId;
      assetId = bundle.getString("assetId");
      if (assetId == null) {
        throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
      }
      // A key is stored only after its check passes; the first missing or null argument aborts the
      // whole read.
      result.arguments.put("assetId", assetId);
    } else {
      throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("assetTitle")) {
      String assetTitle;
      assetTitle = bundle.getString("assetTitle");
      if (assetTitle == null) {
        throw new IllegalArgumentException("Argument \"assetTitle\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("assetTitle", assetTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"assetTitle\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("productType")) {
      String productType;
      productType = bundle.getString("productType");
      if (productType == null) {
        throw new IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("productType", productType);
    } else {
      throw new IllegalArgumentException("Required argument \"productType\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings({"unchecked","GrMethodMayBeStatic"})
  public String getAssetId() {
    // Not marked @NonNull, but fromBundle and Builder never store null under this key.
    return (String) arguments.get("assetId");
  }

  @SuppressWarnings({"unchecked","GrMethodMayBeStatic"})
  @NonNull
  public String getAssetTitle() {
    return (String) arguments.get("assetTitle");
  }

  @SuppressWarnings({"unchecked","GrMethodMayBeStatic"})
  @NonNull
  public String getProductType() {
    return (String) arguments.get("productType");
  }

  @SuppressWarnings({"unchecked","GrMethodMayBeStatic"})
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is checked before writing, so an instance lacking a key leaves that key out of the
    // bundle.
    if (arguments.containsKey("assetId")) {
      String assetId = (String) arguments.get("assetId");
      __result.putString("assetId", assetId);
    }
    if (arguments.containsKey("assetTitle")) {
      String assetTitle = (String) arguments.get("assetTitle");
      __result.putString("assetTitle", assetTitle);
    }
    if (arguments.containsKey("productType")) {
      String productType = (String) arguments.get("productType");
      __result.putString("productType", productType);
    }
    return __result;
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
    PaymentListFragmentArgs that = (PaymentListFragmentArgs) object;
    // A key present in one object and absent in the other makes them unequal, even when both
    // getters return null.
    if (arguments.containsKey("assetId") != that.arguments.containsKey("assetId")) {
      return false;
    }
    if (getAssetId() != null ? !getAssetId().equals(that.getAssetId()) : that.getAssetId() != null) {
      return false;
    }
    if (arguments.containsKey("assetTitle") != that.arguments.containsKey("assetTitle")) {
      return false;
    }
    if (getAssetTitle() != null ? !getAssetTitle().equals(that.getAssetTitle()) : that.getAssetTitle() != null) {
      return false;
    }
    if (arguments.containsKey("productType") != that.arguments.containsKey("productType")) {
      return false;
    }
    if (getProductType() != null ? !getProductType().equals(that.getProductType()) : that.getProductType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Fields combine with factor 31 in a fixed order; with assetId "a" (hash 97) and the others
    // null: 31*1+97=128, 31*128=3968, 31*3968=123008.
    result = 31 * result + (getAssetId() != null ? getAssetId().hashCode() : 0);
    result = 31 * result + (getAssetTitle() != null ? getAssetTitle().hashCode() : 0);
    result = 31 * result + (getProductType() != null ? getProductType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaymentListFragmentArgs{"
        + "assetId=" + getAssetId()
        + ", assetTitle=" + getAssetTitle()
        + ", productType=" + getProductType()
        + "}";
  }

  private PaymentListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
private PaymentListFragmentArgs(HashMap argumentsMap) {
    // The builder's entries are copied into this instance's own map, so a built instance never
    // shares the builder's map.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String assetId, @NonNull String assetTitle,
        @NonNull String productType) {
      // Checks run in parameter order, so when several arguments are null, the first one decides
      // the message.
      if (assetId == null) {
        throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("assetId", assetId);
      if (assetTitle == null) {
        throw new IllegalArgumentException("Argument \"assetTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("assetTitle", assetTitle);
      if (productType == null) {
        throw new IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productType", productType);
    }

    @NonNull
    public PaymentListFragmentArgs build() {
      // build may be called repeatedly; each result gets its own copy of the entries.
      PaymentListFragmentArgs result = new PaymentListFragmentArgs(arguments);
      return result;
    }
  }
}
