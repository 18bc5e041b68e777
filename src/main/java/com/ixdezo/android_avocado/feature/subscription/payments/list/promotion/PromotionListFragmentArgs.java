/*
 * Carries the promotion list screen's single required argument, a PaymentProduct stored under the
 * "product" key. An instance can come from a Bundle, from a SavedStateHandle or from the nested
 * builder, and toBundle writes it back out. Every one of these paths rejects a missing or null
 * product, so such instances always hold a non-null product. Values sit in an untyped HashMap
 * keyed by argument name, and equals, hashCode and toString read only that one key.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.list.promotion;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ixdezo.android_avocado.feature.subscription.payments.PaymentProduct;

import java.io.Serializable;
import java.util.HashMap;

public class PromotionListFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PromotionListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PromotionListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PromotionListFragmentArgs fromBundle(Bundle bundle) {
    PromotionListFragmentArgs __result = new PromotionListFragmentArgs();
    // Sets the class loader before any read so the Bundle can unparcel the app's own
    // PaymentProduct class, not only platform types.
    bundle.setClassLoader(PromotionListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("product")) {
      // This check runs on the class, not the value, so it fails the same way for every bundle
      // when PaymentProduct can be stored neither as Parcelable nor as Serializable.
      if (!Parcelable.class.isAssignableFrom(PaymentProduct.class) && !Serializable.class.isAssignableFrom(PaymentProduct.class)) {
        throw new UnsupportedOperationException(PaymentProduct.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      PaymentProduct product = (PaymentProduct) bundle.get("product");
      if (product == null) {
        throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("product", product);
    } else {
      throw new IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static PromotionListFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    PromotionListFragmentArgs __result = new PromotionListFragmentArgs();
    // Unlike fromBundle, there is no class loader step and no Parcelable or Serializable check;
    // the stored object is cast directly and a wrong type fails with ClassCastException.
    if (savedStateHandle.contains("product")) {
      PaymentProduct product = (PaymentProduct) savedStateHandle.get("product");
      if (product == null) {
        throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("product", product);
    } else {
      throw new IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public PaymentProduct getProduct() {
    // Yields null only for an instance whose map lacks the key, which neither factory nor the
    // builder produces.
    return (PaymentProduct) arguments.get("product");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("product")) {
      PaymentProduct product = (PaymentProduct) arguments.get("product");
      // A null product also takes this branch, so putParcelable stores a null under the key
      // instead of reaching the Serializable or exception branches.
      if (Parcelable.class.isAssignableFrom(PaymentProduct.class) || product == null) {
        __result.putParcelable("product", (Parcelable) Parcelable.class.cast(product));
      } else if (Serializable.class.isAssignableFrom(PaymentProduct.class)) {
        __result.putSerializable("product", (Serializable) Serializable.class.cast(product));
      } else {
        throw new UnsupportedOperationException(PaymentProduct.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    PromotionListFragmentArgs that = (PromotionListFragmentArgs) object;
    // Key presence is compared before the values, so a map lacking the key never equals one that
    // holds it.
    if (arguments.containsKey("product") != that.arguments.containsKey("product")) {
      return false;
    }
    return getProduct() == null ? that.getProduct() == null : getProduct().equals(that.getProduct());
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a product hashing to 7 gives 31*1+7 = 38, and a null product gives 31.
    result = 31 * result + (getProduct() != null ? getProduct().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PromotionListFragmentArgs{"
        + "product=" + getProduct()
        + "}";
  }

  /**
   * Builder that demands the product up front; build copies its map into a new args object through
   * the private map constructor.
   */
  public static final class PromotionListFragmentArgsBuilder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public PromotionListFragmentArgsBuilder(PaymentProduct product) {
      if (product == null) {
        throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product", product);
    }

    public PromotionListFragmentArgs build() {
      PromotionListFragmentArgs result = new PromotionListFragmentArgs(arguments);
      return result;
    }
  }
}
