/*
 * Holds one required String navigation argument, assetId, and converts it to and from a Bundle.
 * fromBundle validates a Bundle, the builder validates a direct value, and toBundle writes it back
 * under the same key. Equality and hash depend only on assetId.
 */
package com.ixdezo.android_avocado.feature.sport.event;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EventDetailsFragmentArgs implements NavArgs {
  @SuppressWarnings("PrimitiveArrayArgumentToVariableArgMethod")
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself or throws.
   */
  private EventDetailsFragmentArgs() {
  }

  @SuppressWarnings("PrimitiveArrayArgumentToVariableArgMethod")
  private EventDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static EventDetailsFragmentArgs fromBundle(Bundle args) {
    EventDetailsFragmentArgs __result = new EventDetailsFragmentArgs();
    // Mutates the caller's Bundle before any read. A null Bundle fails here with
    // NullPointerException.
    args.setClassLoader(EventDetailsFragmentArgs.class.getClassLoader());
    // A missing key and a present-but-null value both throw IllegalArgumentException, so a
    // returned instance always holds a non-null assetId.
    if (args.containsKey("assetId")) {
      String assetId;
      assetId = args.getString("assetId");
      if (assetId == null) {
        throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("assetId", assetId);
    } else {
      throw new IllegalArgumentException("Required argument \"assetId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getAssetId() {
    // Returns null only if the map has no entry, which neither fromBundle nor the builder allows.
    return (String) arguments.get("assetId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent argument is left out of the Bundle. Passing that output back to fromBundle would
    // then throw instead of reading null.
    if (arguments.containsKey("assetId")) {
      String assetId = (String) arguments.get("assetId");
      __result.putString("assetId", assetId);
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
    @SuppressWarnings("unchecked")
    EventDetailsFragmentArgs that = (EventDetailsFragmentArgs) object;
    // Presence is compared first, then the value with null-aware equals. Two instances holding
    // equal assetId strings are equal.
    if (arguments.containsKey("assetId") != that.arguments.containsKey("assetId")) {
      return false;
    }
    if (getAssetId() != null ? !getAssetId().equals(that.getAssetId()) : that.getAssetId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one field this is 31 + assetId.hashCode(), e.g. "a" gives 31 + 97 = 128. A null assetId
    // gives 31. Matches equals.
    result = 31 * result + (getAssetId() != null ? getAssetId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EventDetailsFragmentArgs{"
        + "assetId=" + getAssetId()
        + "}";
  }

  public static final class EventDetailsFragmentArgsBuilder {
    @SuppressWarnings("PrimitiveArrayArgumentToVariableArgMethod")
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null at once, so build never produces an instance without assetId.
     */
    public EventDetailsFragmentArgsBuilder(String assetId) {
      if (assetId == null) {
        throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("assetId", assetId);
    }

    public EventDetailsFragmentArgs build() {
      // The private constructor copies the builder's map, so each build returns a new instance
      // with its own map.
      EventDetailsFragmentArgs result = new EventDetailsFragmentArgs(arguments);
      return result;
    }
  }
}
