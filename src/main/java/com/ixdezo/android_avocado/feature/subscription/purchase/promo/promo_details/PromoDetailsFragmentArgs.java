/*
 * Carries the one optional promoDetailsData navigation argument for the promo details fragment,
 * stored in a raw HashMap keyed by argument name. Instances come from a Bundle, from a
 * SavedStateHandle or from the nested builder, and toBundle writes the value back into a new
 * Bundle. A missing value is stored as null rather than failing, so getPromoDetailsData may return
 * null. The value's type must be Parcelable or Serializable; this is checked at runtime when a
 * Bundle holding the key is read and when a non-null value is written.
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.promo_details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("all")
public class PromoDetailsFragmentArgs implements NavArgs {
  /**
   * Once either factory has run, this map always contains promoDetailsData, possibly mapped to
   * null. The builder leaves the key out unless its setter is called.
   */
  private final HashMap arguments = new HashMap();

  private PromoDetailsFragmentArgs() {
  }

  /**
   * Called only by the builder's build method. It copies the builder's map, so later setter calls
   * on that builder do not alter this instance.
   */
  private PromoDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PromoDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PromoDetailsFragmentArgs __result = new PromoDetailsFragmentArgs();
    // A missing key is not an error because the argument is optional. Null is stored and the key
    // is still recorded as present.
    if (savedStateHandle.contains("promoDetailsData")) {
      // Unlike fromBundle, no Parcelable or Serializable check is made here. The generic get casts
      // the value, so a value of another type fails with ClassCastException at this assignment.
      PromoDetailsNavigationData promoDetailsData =  savedStateHandle.get("promoDetailsData");
      __result.arguments.put("promoDetailsData", promoDetailsData);
    } else {
      __result.arguments.put("promoDetailsData", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PromoDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PromoDetailsFragmentArgs __result = new PromoDetailsFragmentArgs();
    // Sets the class loader before reading, so the bundle can recreate this package's classes when
    // it is unparcelled.
    bundle.setClassLoader(PromoDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("promoDetailsData")) {
      PromoDetailsNavigationData promoDetailsData;
      // Tests the declared type, not the stored value. A type that is neither Parcelable nor
      // Serializable throws even when the stored value is null.
      if (Parcelable.class.isAssignableFrom(PromoDetailsNavigationData.class) || Serializable.class.isAssignableFrom(PromoDetailsNavigationData.class)) {
        promoDetailsData = (PromoDetailsNavigationData) bundle.get("promoDetailsData");
      } else {
        throw new UnsupportedOperationException(PromoDetailsNavigationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("promoDetailsData", promoDetailsData);
    } else {
      __result.arguments.put("promoDetailsData", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public PromoDetailsNavigationData getPromoDetailsData() {
    return (PromoDetailsNavigationData) arguments.get("promoDetailsData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If a builder never set the value, the key is absent, but that branch still writes a null
    // entry. Unless an exception is thrown, the returned bundle always contains the key.
    if (arguments.containsKey("promoDetailsData")) {
      PromoDetailsNavigationData promoDetailsData = (PromoDetailsNavigationData) arguments.get("promoDetailsData");
      // A null value takes the Parcelable branch whatever the declared type, so null never reaches
      // the exception below.
      if (Parcelable.class.isAssignableFrom(PromoDetailsNavigationData.class) || promoDetailsData == null) {
        __result.putParcelable("promoDetailsData", (Parcelable) Parcelable.class.cast(promoDetailsData));
      } else if (Serializable.class.isAssignableFrom(PromoDetailsNavigationData.class)) {
        __result.putSerializable("promoDetailsData", (Serializable) Serializable.class.cast(promoDetailsData));
      } else {
        throw new UnsupportedOperationException(PromoDetailsNavigationData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("promoDetailsData", null);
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
    PromoDetailsFragmentArgs that = (PromoDetailsFragmentArgs) object;
    // Key presence counts as well as the value. A builder-made instance with no setter call is not
    // equal to one from fromBundle on a bundle lacking the key, even though both return null.
    if (arguments.containsKey("promoDetailsData") != that.arguments.containsKey("promoDetailsData")) {
      return false;
    }
    if (getPromoDetailsData() != null ? !getPromoDetailsData().equals(that.getPromoDetailsData()) : that.getPromoDetailsData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1, so a null value hashes to 31 and any other value to 31 plus its hash. Key
    // presence is ignored here, which keeps equal instances' hashes equal.
    result = 31 * result + (getPromoDetailsData() != null ? getPromoDetailsData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PromoDetailsFragmentArgs{"
        + "promoDetailsData=" + getPromoDetailsData()
        + "}";
  }

  /**
   * Builds args in code. The value is optional, so build works without any setter call and leaves
   * the key absent.
   */
  public static final class PromoDetailsFragmentArgsBuilder {
    private final HashMap arguments = new HashMap();

    public PromoDetailsFragmentArgsBuilder setPromoDetailsData(
        @Nullable PromoDetailsNavigationData promoDetailsData) {
      // Null is accepted and, unlike never calling this setter, it records the key as present.
      this.arguments.put("promoDetailsData", promoDetailsData);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PromoDetailsFragmentArgs build() {
      PromoDetailsFragmentArgs result = new PromoDetailsFragmentArgs(arguments);
      return result;
    }
  }
}
