/*
 * Carries the three navigation arguments of the payment screen, a Voting, a selected Variant and a
 * vote count, in a map keyed by argument name. Instances come only from fromBundle or
 * fromSavedStateHandle. Each reads the keys in turn and throws on the first one that is missing
 * or, for the two objects, null, so a built instance always holds all three keys. The getters cast
 * the stored values back, and equals, hashCode and toString are defined over the same three
 * values.
 */
package com.ixdezo.android_avocado.feature.voting.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ixdezo.android.voting.model.Variant;
import com.ixdezo.android.voting.model.Voting;

import java.io.Serializable;
import java.util.HashMap;

public class VotingPaymentFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; the keys are the same strings used in the Bundle and the
   * SavedStateHandle.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private so that every instance passes through the validating factories.
   */
  @SuppressWarnings("unchecked")
  private VotingPaymentFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static VotingPaymentFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        VotingPaymentFragmentArgs __result = new VotingPaymentFragmentArgs();
        // Checking contains before get separates a missing key, reported as missing, from a key
        // stored with a null value, reported as non-null.
        if (savedStateHandle.contains("voting")) {
            Voting voting;
            voting = (Voting) savedStateHandle.get("voting");
            if (voting == null) {
                throw new IllegalArgumentException("Argument \"voting\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("voting", voting);
        } else {
            throw new IllegalArgumentException("Required argument \"voting\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("selectedVariant")) {
            Variant selectedVariant;
            selectedVariant = (Variant) savedStateHandle.get("selectedVariant");
            if (selectedVariant == null) {
                throw new IllegalArgumentException("Argument \"selectedVariant\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("selectedVariant", selectedVariant);
        } else {
            throw new IllegalArgumentException("Required argument \"selectedVariant\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("votesQuantity")) {
            int votesQuantity;
            // Stored boxed; getVotesQuantity unboxes it on each read.
            votesQuantity = (Integer) savedStateHandle.get("votesQuantity");
            __result.arguments.put("votesQuantity", votesQuantity);
        } else {
            throw new IllegalArgumentException("Required argument \"votesQuantity\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

  @SuppressWarnings("unchecked")
  public static VotingPaymentFragmentArgs fromBundle(Bundle bundle) {
    VotingPaymentFragmentArgs __result = new VotingPaymentFragmentArgs();
    // Lets Parcelable or Serializable model objects be rebuilt with the app's class loader rather
    // than a default one when the bundle is unparcelled.
    bundle.setClassLoader(VotingPaymentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("voting")) {
      Voting voting;
      // The test is on the declared class, not on the stored value, so its outcome is the same on
      // every call for a given build.
      if (Parcelable.class.isAssignableFrom(Voting.class) || Serializable.class.isAssignableFrom(Voting.class)) {
        voting = (Voting) bundle.get("voting");
      } else {
        throw new UnsupportedOperationException(Voting.class.getName() +" must implement Parcelable or Serializable or must be an Enum.");
      }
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
    if (bundle.containsKey("votesQuantity")) {
      int votesQuantity;
      // Bundle.getInt yields 0 if the stored value is not an int, so a mistyped entry reads as
      // zero votes instead of throwing.
      votesQuantity = bundle.getInt("votesQuantity");
      __result.arguments.put("votesQuantity", votesQuantity);
    } else {
      throw new IllegalArgumentException("Required argument \"votesQuantity\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Variant getSelectedVariant() {
    return (Variant) arguments.get("selectedVariant");
  }

  @SuppressWarnings("unchecked")
  public int getVotesQuantity() {
    return (int) arguments.get("votesQuantity");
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
    VotingPaymentFragmentArgs that = (VotingPaymentFragmentArgs) object;
    // Key presence is compared before values, so two instances match only if they hold the same
    // set of keys.
    if (arguments.containsKey("voting") != that.arguments.containsKey("voting")) {
        return false;
    }
    // Null-safe comparison that relies on Voting.equals; the variant uses the same pattern.
    if (getVoting() != null ? !getVoting().equals(that.getVoting()) : that.getVoting() != null) {
        return false;
    }
    if (arguments.containsKey("selectedVariant") != that.arguments.containsKey("selectedVariant")) {
        return false;
    }
    if (getSelectedVariant() != null ? !getSelectedVariant().equals(that.getSelectedVariant()) : that.getSelectedVariant() != null) {
        return false;
    }
    if (arguments.containsKey("votesQuantity") != that.arguments.containsKey("votesQuantity")) {
        return false;
    }
    if (getVotesQuantity() != that.getVotesQuantity()) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the values as List.hashCode does. With hashes 2 for voting, 3 for the variant and 5
    // votes: 31*1+2=33, 31*33+3=1026, 31*1026+5=31811. Int overflow wraps silently, and equal
    // instances hash equally.
    result = 31 * result + (getVoting() != null ? getVoting().hashCode() : 0);
    result = 31 * result + (getSelectedVariant() != null ? getSelectedVariant().hashCode() : 0);
    result = 31 * result + getVotesQuantity();
    return result;
  }

  @Override
  public String toString() {
    return "VotingPaymentFragmentArgs{"
        + "voting=" + getVoting()
        + ", selectedVariant=" + getSelectedVariant()
        + ", votesQuantity=" + getVotesQuantity()
        + "}";
  }
}
