/*
 * Holds the navigation arguments for the general promo error screen: one required, non-null String
 * under the key "message". fromBundle() reads it from a Bundle, and the Builder makes it from a
 * String. toBundle() writes it back under the same key. Because the no-arg constructor is private
 * and fromBundle() always stores the message, every instance carries one.
 */
package com.ixdezo.android_avocado.feature.promocode.error;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PromoErrorGeneralFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the only key used is "message".
   */
  private final HashMap arguments = new HashMap();

  private PromoErrorGeneralFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PromoErrorGeneralFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's map, so each build() gets its own map and later calls cannot affect
    // earlier results.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PromoErrorGeneralFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PromoErrorGeneralFragmentArgs __result = new PromoErrorGeneralFragmentArgs();
    // Sets the bundle's class loader to this class's loader before any value is read.
    bundle.setClassLoader(PromoErrorGeneralFragmentArgs.class.getClassLoader());
    // A missing key and a null value both throw IllegalArgumentException; there is no default to
    // fall back on.
    if (bundle.containsKey("message")) {
      String message;
      message = bundle.getString("message");
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getMessage() {
    return (String) arguments.get("message");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The check holds for every instance here, so the message is always written.
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.putString("message", message);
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
    PromoErrorGeneralFragmentArgs that = (PromoErrorGeneralFragmentArgs) object;
    // Key presence is compared first, then the values, with nulls treated as equal to each other.
    if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: message "a" has hash 97, so the result is 31 × 1 + 97 = 128.
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PromoErrorGeneralFragmentArgs{"
        + "message=" + getMessage()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    @SuppressWarnings("unchecked") private final HashMap arguments = new HashMap();

    /**
     * Rejects null at once, so build() never sees a missing message.
     */
    public Builder(String message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
    }

    public PromoErrorGeneralFragmentArgs build() {
      PromoErrorGeneralFragmentArgs result = new PromoErrorGeneralFragmentArgs(arguments);
      return result;
    }
  }
}
