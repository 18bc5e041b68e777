/*
 * Carries the phone number and token of the multi-account error screen between a Bundle and typed
 * getters. A caller builds an instance with Builder, toBundle writes the values under the keys
 * that fromBundle reads, and fromBundle rejects a bundle where either key is absent or null. All
 * three paths use a private String-keyed map.
 */
package com.ixdezo.android_avocado.feature.auth.error;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the multi-account error screen: the phone number that signed in and the token the
 * server issued for it. Both are required.
 */
public class MultiAccountErrorFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MultiAccountErrorFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MultiAccountErrorFragmentArgs(HashMap argumentsMap) {
    // putAll copies the builder's entries, so each build call yields an instance with its own map.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MultiAccountErrorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MultiAccountErrorFragmentArgs __result = new MultiAccountErrorFragmentArgs();
    bundle.setClassLoader(MultiAccountErrorFragmentArgs.class.getClassLoader());
    // Keys are checked in this order, so when both are missing the exception names phoneNumber.
    for (String key : new String[] {"phoneNumber", "token"}) {
      if (!bundle.containsKey(key)) {
        throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
      }
      String value = bundle.getString(key);
      if (value == null) {
        throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put(key, value);
    }
    return __result;
  }

  @NonNull
  public String getPhoneNumber() {
    return (String) arguments.get("phoneNumber");
  }

  @NonNull
  public String getToken() {
    return (String) arguments.get("token");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Uses the same two keys as fromBundle, so fromBundle(toBundle()) gives back the same two
    // strings.
    __result.putString("phoneNumber", getPhoneNumber());
    __result.putString("token", getToken());
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String phoneNumber, @NonNull String token) {
      this.arguments.put("phoneNumber", phoneNumber);
      this.arguments.put("token", token);
    }

    @NonNull
    public MultiAccountErrorFragmentArgs build() {
      return new MultiAccountErrorFragmentArgs(arguments);
    }
  }
}
