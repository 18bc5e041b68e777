/*
 * Carries the one required navigation argument of the adult-profile edit screen: a non-null
 * ChildData stored under the key "childUser". Instances come only from fromBundle or
 * fromSavedStateHandle. Both throw IllegalArgumentException when the key is absent or maps to
 * null, and store the value in the private map. getChildUser reads it back, and equals, hashCode
 * and toString all derive from that single value.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData;

import java.io.Serializable;
import java.util.HashMap;

public class EditAdultProfileFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, so getChildUser casts the entry back to ChildData. Once a
   * factory has returned, it always holds "childUser".
   */
  private final HashMap values = new HashMap();

  /**
   * Private so the static factories are the only way to build an instance, which keeps the
   * "childUser" entry present and non-null.
   */
  private EditAdultProfileFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static EditAdultProfileFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    EditAdultProfileFragmentArgs __result = new EditAdultProfileFragmentArgs();
    // Presence and nullness are checked separately so each case gets its own message; a key that
    // is present but maps to null still throws.
    if (savedStateHandle.contains("childUser")) {
      ChildData childUser = savedStateHandle.get("childUser");
      if (childUser == null) {
        throw new IllegalArgumentException("Argument \"childUser\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("childUser", childUser);
    } else {
      throw new IllegalArgumentException("Required argument \"childUser\" is missing and does not have an android:defaultValue");
    }

    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditAdultProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditAdultProfileFragmentArgs __result = new EditAdultProfileFragmentArgs();
    // Set before reading so the bundle can rebuild the app's ChildData class when it was stored
    // parcelled or serialized.
    bundle.setClassLoader(EditAdultProfileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("childUser")) {
      // Only a ChildData that implements Parcelable or Serializable is read this way; otherwise
      // UnsupportedOperationException is thrown instead of casting.
      if (Parcelable.class.isAssignableFrom(ChildData.class) || Serializable.class.isAssignableFrom(ChildData.class)) {
        ChildData childUser = (ChildData) bundle.get("childUser");
        if (childUser == null) {
          throw new IllegalArgumentException("Argument \"childUser\" is marked as non-null but was passed a null value.");
        }
        __result.values.put("childUser", childUser);
      } else {
        throw new UnsupportedOperationException(ChildData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"childUser\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public ChildData getChildUser() {
    return (ChildData) values.get("childUser");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EditAdultProfileFragmentArgs that = (EditAdultProfileFragmentArgs) object;
    // Key presence is compared first. Instances from either factory both hold the key, so in
    // practice the value comparison below decides.
    if (this.values.containsKey("childUser") != that.values.containsKey("childUser")) {
      return false;
    }
    if (getChildUser() != null ? !getChildUser().equals(that.getChildUser()) : that.getChildUser() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and mixes in the value's hash, using 0 for null; for example, a ChildData
    // hashing to 5 gives 31*1+5 = 36.
    result = 31 * result + (getChildUser() != null ? getChildUser().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditAdultProfileFragmentArgs{"
        + "childUser=" + getChildUser()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
  }
}
