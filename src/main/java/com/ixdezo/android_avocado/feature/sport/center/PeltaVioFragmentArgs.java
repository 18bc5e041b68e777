/*
 * Holds the fragment's three navigation arguments, contentAreaId, contentAreaName and provider, as
 * string entries in a map, and converts them to and from a Bundle or a SavedStateHandle. All three
 * keys are required when reading. The first two must also be non-null, while provider may be null.
 * The Builder applies the same null rules when code creates the arguments directly, and equals,
 * hashCode and toString work from the three values.
 */
package com.ixdezo.android_avocado.feature.sport.center;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class PeltaVioFragmentArgs implements NavArgs {

  /**
   * Raw map keyed by argument name; the getters cast its values back to String.
   */
  private final HashMap arguments = new HashMap();

  private PeltaVioFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later changes to the builder's map do not reach this instance.
   */
  private PeltaVioFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PeltaVioFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    PeltaVioFragmentArgs __result = new PeltaVioFragmentArgs();
    // Arguments are checked in a fixed order, so when several are wrong the error names
    // contentAreaId first.
    if (savedStateHandle.contains("contentAreaId")) {
      String contentAreaId = savedStateHandle.get("contentAreaId");
      if (contentAreaId == null) {
        throw new IllegalArgumentException("Argument \"contentAreaId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contentAreaId", contentAreaId);
    } else {
      throw new IllegalArgumentException("Required argument \"contentAreaId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("contentAreaName")) {
      String contentAreaName = savedStateHandle.get("contentAreaName");
      if (contentAreaName == null) {
        throw new IllegalArgumentException("Argument \"contentAreaName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contentAreaName", contentAreaName);
    } else {
      throw new IllegalArgumentException("Required argument \"contentAreaName\" is missing and does not have an android:defaultValue");
    }
    // Unlike the first two, provider must be present but may hold null, which is stored as is.
    if (savedStateHandle.contains("provider")) {
      String provider = savedStateHandle.get("provider");
      __result.arguments.put("provider", provider);
    } else {
      throw new IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public static PeltaVioFragmentArgs fromBundle(Bundle bundle) {
    PeltaVioFragmentArgs __result = new PeltaVioFragmentArgs();
    bundle.setClassLoader(PeltaVioFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("contentAreaId")) {
      String contentAreaId;
      // getString yields null both for a null value and for a non-string value under this key, so
      // either one is rejected here.
      contentAreaId = bundle.getString("contentAreaId");
      if (contentAreaId == null) {
        throw new IllegalArgumentException("Argument \"contentAreaId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contentAreaId", contentAreaId);
    } else {
      throw new IllegalArgumentException("Required argument \"contentAreaId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("contentAreaName")) {
      String contentAreaName;
      contentAreaName = bundle.getString("contentAreaName");
      if (contentAreaName == null) {
        throw new IllegalArgumentException("Argument \"contentAreaName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contentAreaName", contentAreaName);
    } else {
      throw new IllegalArgumentException("Required argument \"contentAreaName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("provider")) {
      String provider;
      provider = bundle.getString("provider");
      __result.arguments.put("provider", provider);
    } else {
      throw new IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Never null for instances made by the readers or the Builder, because they reject a null id.
   */
  public String getContentAreaId() {
    return (String) arguments.get("contentAreaId");
  }

  public String getContentAreaName() {
    return (String) arguments.get("contentAreaName");
  }

  /**
   * May return null, since a null provider is accepted everywhere it is set.
   */
  public String getProvider() {
    return (String) arguments.get("provider");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys are written only if present. All three are present after either reader or the Builder,
    // so a null provider is written as a null string rather than left out.
    if (arguments.containsKey("contentAreaId")) {
      String contentAreaId = (String) arguments.get("contentAreaId");
      __result.putString("contentAreaId", contentAreaId);
    }
    if (arguments.containsKey("contentAreaName")) {
      String contentAreaName = (String) arguments.get("contentAreaName");
      __result.putString("contentAreaName", contentAreaName);
    }
    if (arguments.containsKey("provider")) {
      String provider = (String) arguments.get("provider");
      __result.putString("provider", provider);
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

    PeltaVioFragmentArgs that = (PeltaVioFragmentArgs) object;
    // Key presence is compared before the value, so an absent key and a key mapped to null count
    // as different even though both getters return null.
    if (arguments.containsKey("contentAreaId") != that.arguments.containsKey("contentAreaId")) {
      return false;
    }
    if (getContentAreaId() != null ? !getContentAreaId().equals(that.getContentAreaId()) : that.getContentAreaId() != null) {
      return false;
    }
    if (arguments.containsKey("contentAreaName") != that.arguments.containsKey("contentAreaName")) {
      return false;
    }
    if (getContentAreaName() != null ? !getContentAreaName().equals(that.getContentAreaName()) : that.getContentAreaName() != null) {
      return false;
    }
    if (arguments.containsKey("provider") != that.arguments.containsKey("provider")) {
      return false;
    }
    if (getProvider() != null ? !getProvider().equals(that.getProvider()) : that.getProvider() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the three values with multiplier 31, counting null as 0; with all three null the
    // result goes 31, 961, 29791.
    int result = 1;
    result = 31 * result + (getContentAreaId() != null ? getContentAreaId().hashCode() : 0);
    result = 31 * result + (getContentAreaName() != null ? getContentAreaName().hashCode() : 0);
    result = 31 * result + (getProvider() != null ? getProvider().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PeltaVioFragmentArgs{"
        + "contentAreaId=" + getContentAreaId()
        + ", contentAreaName=" + getContentAreaName()
        + ", provider=" + getProvider()
        + "}";
  }

  /**
   * Lets code create the arguments directly, without a SavedStateHandle or Bundle, under the same
   * null rules as the readers.
   */
  public static final class Builder {

    private final HashMap arguments = new HashMap();

    /**
     * Checks contentAreaId before contentAreaName, and accepts a null provider.
     */
    public Builder(String contentAreaId, String contentAreaName,
        String provider) {
      if (contentAreaId == null) {
        throw new IllegalArgumentException("Argument \"contentAreaId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentAreaId", contentAreaId);
      if (contentAreaName == null) {
        throw new IllegalArgumentException("Argument \"contentAreaName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentAreaName", contentAreaName);
      this.arguments.put("provider", provider);
    }

    public PeltaVioFragmentArgs build() {
      // Each build copies the map, so one Builder can produce several independent instances.
      PeltaVioFragmentArgs result = new PeltaVioFragmentArgs(arguments);
      return result;
    }
  }
}
