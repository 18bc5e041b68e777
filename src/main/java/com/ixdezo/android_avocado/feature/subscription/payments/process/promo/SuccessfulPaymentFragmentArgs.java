/*
 * Reads the success screen's two optional arguments from a Bundle and fills defaults, so every
 * instance holds both keys: isSuccessful defaults to true and message to an empty string. The only
 * constructor is private and there is no builder or toBundle, so fromBundle is the only way to
 * create an instance.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SuccessfulPaymentFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SuccessfulPaymentFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SuccessfulPaymentFragmentArgs fromBundle(Bundle bundle) {
    SuccessfulPaymentFragmentArgs __result = new SuccessfulPaymentFragmentArgs();
    bundle.setClassLoader(SuccessfulPaymentFragmentArgs.class.getClassLoader());
    // getBoolean is called only when the key exists; otherwise true is stored, so the map never
    // lacks this key.
    if (bundle.containsKey("isSuccessful")) {
      boolean isSuccessful;
      isSuccessful = bundle.getBoolean("isSuccessful");
      __result.arguments.put("isSuccessful", isSuccessful);
    } else {
      __result.arguments.put("isSuccessful", true);
    }
    if (bundle.containsKey("message")) {
      String message;
      message = bundle.getString("message");
      // A present key that holds null is rejected, while an absent key falls back to an empty
      // string.
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("message", message);
    } else {
      __result.arguments.put("message", "");
    }
    return __result;
  }

  public boolean isSuccessful() {
    // The unboxing relies on fromBundle storing this key on every path.
    return (boolean) arguments.get("isSuccessful");
  }

  public String getMessage() {
    return (String) arguments.get("message");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SuccessfulPaymentFragmentArgs that = (SuccessfulPaymentFragmentArgs) object;
    // fromBundle always stores both keys, so for two instances these presence checks always match
    // and only the values decide.
    if (arguments.containsKey("isSuccessful") != that.arguments.containsKey("isSuccessful")) {
      return false;
    }
    if (isSuccessful() != that.isSuccessful()) {
      return false;
    }
    if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
      return false;
    }
    return getMessage() == null ? that.getMessage() == null : getMessage().equals(that.getMessage());
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A true flag adds 1 and false adds 0; for example, true with a message hashing to 3 gives
    // (31*1+1)*31+3 = 995.
    result = 31 * result + (isSuccessful() ? 1 : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SuccessfulPaymentFragmentArgs{"
        + "isSuccessful=" + isSuccessful()
        + ", message=" + getMessage()
        + "}";
  }
}
