/*
 * Reads the two required arguments of VoteFragment, a Voting and the selected Variant, from a
 * Bundle. Since the only constructor is private, fromBundle is the only way to get an instance
 * from outside. It throws IllegalArgumentException when either argument is missing or null, so
 * both getters return non-null values on any instance it creates.
 */
package com.ixdezo.android_avocado.feature.voting.vote;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ixdezo.android.voting.model.Variant;
import com.ixdezo.android.voting.model.Voting;

import java.io.Serializable;
import java.util.HashMap;

public class VoteFragmentArgs implements NavArgs {

  /**
   * Holds only the voting and selectedVariant keys, both set by fromBundle.
   */
  private final HashMap arguments = new HashMap();

  private VoteFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static VoteFragmentArgs fromBundle(Bundle bundle) {
    VoteFragmentArgs __result = new VoteFragmentArgs();
    // Sets the class loader on the caller's bundle so the stored model objects can be restored
    // when read.
    bundle.setClassLoader(VoteFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("voting")) {
      Voting voting;
      // Checks the declared Voting class, not the stored value; a class implementing neither
      // interface throws UnsupportedOperationException before the key is read.
      if (Parcelable.class.isAssignableFrom(Voting.class) || Serializable.class.isAssignableFrom(Voting.class)) {
        // The untyped get is cast to Voting, so a stored value of another type throws
        // ClassCastException here.
        voting = (Voting) bundle.get("voting");
      } else {
        throw new UnsupportedOperationException(Voting.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (voting == null) {
        throw new IllegalArgumentException("Argument \"voting\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("voting", voting);
    } else {
      throw new IllegalArgumentException("Required argument \"voting\" is missing and does not have an android:defaultValue");
    }
    // Voting is validated first, so a bundle missing both keys reports voting.
    if (bundle.containsKey("selectedVariant")) {
      Variant selectedVariant;
      if (Parcelable.class.isAssignableFrom(Variant.class) || Serializable.class.isAssignableFrom(Variant.class)) {
        selectedVariant = (Variant) bundle.get("selectedVariant");
      } else {
        throw new UnsupportedOperationException(Variant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    // Both arguments compare key presence first, then value with null-safe equals.
    VoteFragmentArgs that = (VoteFragmentArgs) object;
    if (arguments.containsKey("voting") != that.arguments.containsKey("voting")) {
      return false;
    }
    if (getVoting() != null ? !getVoting().equals(that.getVoting()) : that.getVoting() != null) {
      return false;
    }
    if (arguments.containsKey("selectedVariant") != that.arguments.containsKey("selectedVariant")) {
      return false;
    }
    if (getSelectedVariant() != null ? !getSelectedVariant().equals(that.getSelectedVariant()) : that.getSelectedVariant() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getVoting() != null ? getVoting().hashCode() : 0);
    // Example: hashes of 3 for voting and 5 for the variant give (31+3)*31+5 = 1059.
    result = 31 * result + (getSelectedVariant() != null ? getSelectedVariant().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists both arguments through their own toString.
    return "VoteFragmentArgs{"
        + "voting=" + getVoting()
        + ", selectedVariant=" + getSelectedVariant()
        + "}";
  }
}
