/*
 * Holds the one required navigation argument of the kids-profile edit screen: a non-null ChildData
 * under "childUser". fromBundle is the only way to build an instance, and it throws on a missing
 * key or a null value. getChildUser reads the stored value, and equals, hashCode and toString
 * derive from it.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixdezo.android_avocado.feature.menu.profile.model.ChildData;

import java.io.Serializable;
import java.util.HashMap;

public class EditKidsProfileFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; getChildUser casts the "childUser" entry back to ChildData.
   */
  private final HashMap values = new HashMap();

  private EditKidsProfileFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditKidsProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditKidsProfileFragmentArgs __result = new EditKidsProfileFragmentArgs();
    // Set before reading so the bundle can resolve the app's ChildData class when unparcelling or
    // deserializing it.
    bundle.setClassLoader(EditKidsProfileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("childUser")) {
      // A ChildData that is neither Parcelable nor Serializable cannot be read here and leads to
      // UnsupportedOperationException.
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
    EditKidsProfileFragmentArgs that = (EditKidsProfileFragmentArgs) object;
    if (this.values.containsKey("childUser") != that.values.containsKey("childUser")) {
      return false;
    }
    // Null-safe value comparison: two nulls match, a single null does not, and otherwise
    // ChildData.equals decides.
    if (getChildUser() != null ? !getChildUser().equals(that.getChildUser()) : that.getChildUser() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getChildUser() != null ? getChildUser().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditKidsProfileFragmentArgs{"
        + "childUser=" + getChildUser()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
  }
}
