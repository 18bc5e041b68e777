/*
 * Carries the single required voting_id string for VotingVariantsFragment. It is read from a
 * Bundle or SavedStateHandle, or built with Builder, and toBundle writes it back. Every public
 * path that creates an instance rejects a missing or null voting_id with IllegalArgumentException,
 * so getVotingId on such an instance is non-null.
 */
package com.ixdezo.android_avocado.feature.voting.variants;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class VotingVariantsFragmentArgs implements NavArgs {

  /**
   * Keyed by argument name; an instance only ever holds the voting_id entry.
   */
  private final HashMap arguments = new HashMap();

  private VotingVariantsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private VotingVariantsFragmentArgs(HashMap _args) {
    arguments.putAll(_args);
  }

  @SuppressWarnings("unchecked")
  public static VotingVariantsFragmentArgs fromBundle(Bundle bundle) {
    VotingVariantsFragmentArgs __result = new VotingVariantsFragmentArgs();
    // Changes the passed bundle's class loader before any value is read from it.
    bundle.setClassLoader(VotingVariantsFragmentArgs.class.getClassLoader());
    // A present key with a null value and an absent key both throw, with different messages.
    if (bundle.containsKey("voting_id")) {
      String votingId;
      votingId = bundle.getString("voting_id");
      if (votingId == null) {
        throw new IllegalArgumentException("Argument \"voting_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("voting_id", votingId);
    } else {
      throw new IllegalArgumentException("Required argument \"voting_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static VotingVariantsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    VotingVariantsFragmentArgs __result = new VotingVariantsFragmentArgs();
    // Follows the same rules as fromBundle, but reads the handle without changing it.
    if (savedStateHandle.contains("voting_id")) {
      String votingId;
      votingId = savedStateHandle.get("voting_id");
      if (votingId == null) {
        throw new IllegalArgumentException("Argument \"voting_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("voting_id", votingId);
    } else {
      throw new IllegalArgumentException("Required argument \"voting_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getVotingId() {
    return (String) arguments.get("voting_id");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    @SuppressWarnings("unchecked")
    Bundle __result = new Bundle();
    // Always true for instances created here, so the bundle round-trips through fromBundle.
    if (arguments.containsKey("voting_id")) {
      String votingId = (String) arguments.get("voting_id");
      __result.putString("voting_id", votingId);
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
    VotingVariantsFragmentArgs that = (VotingVariantsFragmentArgs) object;
    // Compares key presence first, then the values with null-safe equals.
    if (arguments.containsKey("voting_id") != that.arguments.containsKey("voting_id")) {
      return false;
    }
    if (getVotingId() != null ? !getVotingId().equals(that.getVotingId()) : that.getVotingId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null id gives 31, and an id whose hashCode is 5 gives 36.
    result = 31 * result + (getVotingId() != null ? getVotingId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VotingVariantsFragmentArgs{"
        + "votingId=" + getVotingId()
        + "}";
  }

  /**
   * Collects voting_id for a new instance; there is no setter, so the value is fixed at
   * construction.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(String votingId) {
      if (votingId == null) {
        throw new IllegalArgumentException("Argument \"voting_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("voting_id", votingId);
    }

    public VotingVariantsFragmentArgs build() {
      // The private constructor copies this map with putAll, so the built instance does not share
      // it with the builder.
      VotingVariantsFragmentArgs result = new VotingVariantsFragmentArgs(arguments);
      return result;
    }
  }
}
