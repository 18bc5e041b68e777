/*
 * Reads the call-back screen's navigation arguments from a Bundle into a private map, and the two
 * getters cast the values back to String. An instance comes only from fromBundle, because the
 * constructor is private and the class has no builder or toBundle.
 */
package com.ixdezo.android_avocado.feature.auth.calback;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the call-back request screen opened from sign-in: the phone number that signed in
 * (required) and the token the server issued for it (may be absent).
 */
public class LoginCallbackFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LoginCallbackFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LoginCallbackFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LoginCallbackFragmentArgs __result = new LoginCallbackFragmentArgs();
    bundle.setClassLoader(LoginCallbackFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null both throw IllegalArgumentException, each with its own
    // message.
    if (!bundle.containsKey("phoneNumber")) {
      throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
    }
    String phoneNumber = bundle.getString("phoneNumber");
    if (phoneNumber == null) {
      throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("phoneNumber", phoneNumber);
    // The token is null whether its key is absent or stored with a null value. So getToken may
    // return null while getPhoneNumber cannot.
    __result.arguments.put("token", bundle.containsKey("token") ? bundle.getString("token") : null);
    return __result;
  }

  @NonNull
  public String getPhoneNumber() {
    return (String) arguments.get("phoneNumber");
  }

  @Nullable
  public String getToken() {
    return (String) arguments.get("token");
  }
}
