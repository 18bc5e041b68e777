/*
 * Carries the payment screen's two arguments: a required non-null PaymentProduct, and a Tariff
 * whose key must be present but whose value may be null. Instances come from a Bundle or from the
 * nested builder, and toBundle writes them back. Values sit in an untyped HashMap keyed by
 * argument name. fromBundle reads product before tariff, so a bundle missing both fails with the
 * product error.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ixdezo.android.domain.model.menu.service.Tariff;
import com.ixdezo.android_avocado.feature.subscription.payments.PaymentProduct;

import java.io.Serializable;
import java.util.HashMap;

public class ApplyPaymentFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ApplyPaymentFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ApplyPaymentFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ApplyPaymentFragmentArgs fromBundle(Bundle bundle) {
    ApplyPaymentFragmentArgs __result = new ApplyPaymentFragmentArgs();
    // Sets the class loader first so the custom PaymentProduct and Tariff classes can be
    // unparcelled from the Bundle.
    bundle.setClassLoader(ApplyPaymentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("product")) {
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
    // The tariff key must exist, but unlike product its value is never null-checked, so a stored
    // null is accepted.
    if (bundle.containsKey("tariff")) {
      if (!Parcelable.class.isAssignableFrom(Tariff.class) && !Serializable.class.isAssignableFrom(Tariff.class)) {
        throw new UnsupportedOperationException(Tariff.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Tariff tariff = (Tariff) bundle.get("tariff");
      __result.arguments.put("tariff", tariff);
    } else {
      throw new IllegalArgumentException("Required argument \"tariff\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public PaymentProduct getProduct() {
    return (PaymentProduct) arguments.get("product");
  }

  public Tariff getTariff() {
    // May return null, since both fromBundle and the builder accept a null tariff.
    return (Tariff) arguments.get("tariff");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("product")) {
      PaymentProduct product = (PaymentProduct) arguments.get("product");
      // A null product takes this branch and is stored as a null parcelable.
      if (Parcelable.class.isAssignableFrom(PaymentProduct.class) || product == null) {
        __result.putParcelable("product", (Parcelable) Parcelable.class.cast(product));
      } else if (Serializable.class.isAssignableFrom(PaymentProduct.class)) {
        __result.putSerializable("product", (Serializable) Serializable.class.cast(product));
      } else {
        throw new UnsupportedOperationException(PaymentProduct.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("tariff")) {
      Tariff tariff = (Tariff) arguments.get("tariff");
      // A null tariff goes down this branch and is stored as a null parcelable under "tariff",
      // which keeps the key present so fromBundle accepts the bundle again.
      if (Parcelable.class.isAssignableFrom(Tariff.class) || tariff == null) {
        __result.putParcelable("tariff", (Parcelable) Parcelable.class.cast(tariff));
      } else if (Serializable.class.isAssignableFrom(Tariff.class)) {
        __result.putSerializable("tariff", (Serializable) Serializable.class.cast(tariff));
      } else {
        throw new UnsupportedOperationException(Tariff.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ApplyPaymentFragmentArgs that = (ApplyPaymentFragmentArgs) object;
    if (arguments.containsKey("product") != that.arguments.containsKey("product")) {
      return false;
    }
    // Product is compared only after its key presence matches, and a mismatch on either check
    // returns before tariff is looked at.
    if (getProduct() != null ? !getProduct().equals(that.getProduct()) : that.getProduct() != null) {
      return false;
    }
    if (arguments.containsKey("tariff") != that.arguments.containsKey("tariff")) {
      return false;
    }
    return getTariff() == null ? that.getTariff() == null : getTariff().equals(that.getTariff());
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getProduct() != null ? getProduct().hashCode() : 0);
    // Example: a product hashing to 5 and a tariff hashing to 2 give (31*1+5)*31+2 = 36*31+2 =
    // 1118; a null tariff adds 0.
    result = 31 * result + (getTariff() != null ? getTariff().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ApplyPaymentFragmentArgs{"
        + "product=" + getProduct()
        + ", tariff=" + getTariff()
        + "}";
  }

  /**
   * Builder that takes product and tariff together; only product is null-checked, and tariff is
   * stored as given.
   */
  public static final class ApplyPaymentFragmentArgsBuilder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ApplyPaymentFragmentArgsBuilder(PaymentProduct product,
        Tariff tariff) {
      if (product == null) {
        throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product", product);
      this.arguments.put("tariff", tariff);
    }

    public ApplyPaymentFragmentArgs build() {
      // putAll copies the builder's entries into the new object's own map, so later changes to one
      // map do not show in the other.
      ApplyPaymentFragmentArgs result = new ApplyPaymentFragmentArgs(arguments);
      return result;
    }
  }
}
