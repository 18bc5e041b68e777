/*
 * Holds the two navigation arguments of the success screen, a Voting and the selected Variant, in
 * a map keyed by argument name. fromBundle is the only way to build an instance. It requires both
 * keys and rejects null values, so the getters on a built instance always find their key. equals,
 * hashCode and toString cover the same two values.
 */
package com.ixdezo.android_avocado.feature.voting.result;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ixdezo.android.voting.model.Variant;
import com.ixdezo.android.voting.model.Voting;

import java.io.Serializable;
import java.util.HashMap;

public class SuccessfulVotingFragmentArgs implements NavArgs {
  /**
   * Keys are the Bundle argument names, voting and selectedVariant.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private SuccessfulVotingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SuccessfulVotingFragmentArgs fromBundle(Bundle bundle) {
    SuccessfulVotingFragmentArgs __result = new SuccessfulVotingFragmentArgs();
    // Sets the bundle's class loader to this app's, so the model objects can be unparcelled from
    // their classes.
    bundle.setClassLoader(SuccessfulVotingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("voting")) {
      Voting voting;
      // Depends only on the declared Voting type, so for a given build this either always passes
      // or always throws, whatever the bundle holds.
      if (Parcelable.class.isAssignableFrom(Voting.class) || Serializable.class.isAssignableFrom(Voting.class)) {
        voting = (Voting) bundle.get("voting");
      } else {
        throw new UnsupportedOperationException(Voting.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
      // Reached only when the key exists, so this message stays distinct from the missing-key one.
      if (voting == null) {
        throw new IllegalArgumentException("Argument \"voting\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("voting", voting);
    } else {
      throw new IllegalArgumentException("Required argument \"voting\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectedVariant")) {
      Variant selectedVariant;
      if (Parcelable.class.isAssignableFrom(Variant.class) || Serializable.class.isAssignableFrom(Variant.class)) {
        selectedVariant = (Variant) bundle.get("selectedVariant");
      } else {
        throw new UnsupportedOperationException(Variant.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
      if (selectedVariant == null) {
        throw new IllegalArgumentException("Argument \"selectedVariant\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectedVariant", selectedVariant);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedVariant\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Variant getSelectedVariant() {
    return (Variant) arguments.get("selectedVariant");
  }

  @SuppressWarnings("unchecked")
  public Voting getVoting() {
    return (Voting) arguments.get("voting");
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
    SuccessfulVotingFragmentArgs that = (SuccessfulVotingFragmentArgs) object;
    // Key presence is compared before values, so instances with different key sets never match.
    if (arguments.containsKey("voting") != that.arguments.containsKey("voting")) {
        return false;
    }
    if (getVoting() != null ? !getVoting().equals(that.getVoting()) : that.getVoting() != null) {
        return false;
    }
    if (arguments.containsKey("selectedVariant") != that.arguments.containsKey("selectedVariant")) {
        return false;
    }
    // Null-safe: two null variants are equal; otherwise Variant.equals decides.
    if (getSelectedVariant() != null ? !getSelectedVariant().equals(that.getSelectedVariant()) : that.getSelectedVariant() != null) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a voting hash of 2 and a variant hash of 3, the result is 31*(31*1+2)+3 = 1026,
    // consistent with equals since equal values give equal hashes.
    result = 31 * result + (getVoting() != null ? getVoting().hashCode() : 0);
    result = 31 * result + (getSelectedVariant() != null ? getSelectedVariant().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SuccessfulVotingFragmentArgs{"
        + "voting=" + getVoting()
        + ", selectedVariant=" + getSelectedVariant()
        + "}";
  }
}
