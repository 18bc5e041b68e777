/*
 * Carries one required, non-null string argument, loginName. fromBundle and fromSavedStateHandle
 * validate it and copy it into the private map, and the nested builder creates instances in code.
 * toBundle writes the value back under the same key, so equality and hashing depend only on that
 * one value.
 */
package com.ixdezo.android_avocado.feature.auth.restore;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PasswordRestoreFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the only key any path stores is loginName.
   */
  private final HashMap arguments = new HashMap();

  private PasswordRestoreFragmentArgs() {
  }

  private PasswordRestoreFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PasswordRestoreFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    PasswordRestoreFragmentArgs __result = new PasswordRestoreFragmentArgs();
    // A missing key throws rather than leaving the map empty, and a present null value throws as
    // well.
    if (savedStateHandle.contains("loginName")) {
      String loginName;
      loginName = savedStateHandle.get("loginName");
      if(loginName == null) {
        throw new IllegalArgumentException("Argument \"loginName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("loginName", loginName);
    } else {
      throw new IllegalArgumentException("Required argument \"loginName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static PasswordRestoreFragmentArgs fromBundle(Bundle bundle) {
    PasswordRestoreFragmentArgs __result = new PasswordRestoreFragmentArgs();
    // The class loader is set before any read so the bundle can unparcel its contents with this
    // class's loader.
    bundle.setClassLoader(PasswordRestoreFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("loginName")) {
      String loginName;
      loginName = bundle.getString("loginName");
      if (loginName == null) {
        throw new IllegalArgumentException("Argument \"loginName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("loginName", loginName);
    } else {
      throw new IllegalArgumentException("Required argument \"loginName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getLoginName() {
    // Every construction path stores a non-null loginName, so this returns non-null for every
    // instance.
    return (String) arguments.get("loginName");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("loginName")) {
      String loginName = (String) arguments.get("loginName");
      __result.putString("loginName", loginName);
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
    PasswordRestoreFragmentArgs that = (PasswordRestoreFragmentArgs) object;
    if (arguments.containsKey("loginName") != that.arguments.containsKey("loginName")) {
      return false;
    }
    // Null-safe comparison: the names match when both are null or both are equal strings.
    if (getLoginName() != null ? !getLoginName().equals(that.getLoginName()) : that.getLoginName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: loginName "a" has hashCode 97, giving 31 * 1 + 97 = 128.
    result = 31 * result + (getLoginName() != null ? getLoginName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PasswordRestoreFragmentArgs{"
        + "loginName=" + getLoginName()
        + "}";
  }

  @SuppressWarnings("WeakerAccess")
  public static final class PasswordRestoreFragmentArgsBuilder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public PasswordRestoreFragmentArgsBuilder(String loginName) {
      // Rejects null up front so build never produces an instance without loginName.
      if (loginName == null) {
        throw new IllegalArgumentException("Argument \"loginName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loginName", loginName);
    }

    public PasswordRestoreFragmentArgs build() {
      // The private constructor copies the builder's entries, so each built instance gets its own
      // map.
      PasswordRestoreFragmentArgs result = new PasswordRestoreFragmentArgs(arguments);
      return result;
    }
  }
}
