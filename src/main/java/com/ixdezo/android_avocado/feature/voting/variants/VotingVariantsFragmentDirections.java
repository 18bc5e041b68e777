/*
 * Builds the navigation action from the variants screen to the chosen-voting destination, carrying
 * a Voting and the selected Variant. toChosenVoting validates both values and stores them in a
 * map. getArguments turns that map into a Bundle, choosing parcelable or serializable storage from
 * each model class. getActionId returns R.id.toChosenVoting.
 */
package com.ixdezo.android_avocado.feature.voting.variants;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ixdezo.android.voting.model.Variant;
import com.ixdezo.android.voting.model.Voting;
import com.ixdezo.android_avocado.R;

import java.io.Serializable;
import java.util.HashMap;

public abstract class VotingVariantsFragmentDirections {
  public static ToChosenVotingAction toChosenVoting(Voting voting,
      Variant selectedVariant) {
    return new ToChosenVotingAction(voting, selectedVariant);
  }

  public static class ToChosenVotingAction implements NavDirections {
    /**
     * Only ever holds the voting and selectedVariant keys, both non-null after construction.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToChosenVotingAction(Voting voting, Variant selectedVariant) {
      // Null checks run in argument order, so a null voting is reported even if selectedVariant is
      // also null.
      if (voting == null) {
        throw new IllegalArgumentException("Argument \"voting\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("voting", voting);
      if (selectedVariant == null) {
        throw new IllegalArgumentException("Argument \"selectedVariant\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedVariant", selectedVariant);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("voting")) {
        Voting voting = (Voting) arguments.get("voting");
        // The test is on the declared class Voting, not the runtime object; a class that
        // implements Parcelable is always stored with putParcelable.
        if (Parcelable.class.isAssignableFrom(Voting.class) || voting == null) {
          __result.putParcelable("voting", Parcelable.class.cast(voting));
        } else if (Serializable.class.isAssignableFrom(Voting.class)) {
          __result.putSerializable("voting", Serializable.class.cast(voting));
        } else {
          // Reached only when Voting implements neither interface, and then on every call.
          throw new UnsupportedOperationException(Voting.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("selectedVariant")) {
        Variant selectedVariant = (Variant) arguments.get("selectedVariant");
        // Variant follows the same rule: Parcelable wins over Serializable when the class
        // implements both.
        if (Parcelable.class.isAssignableFrom(Variant.class) || selectedVariant == null) {
          __result.putParcelable("selectedVariant", Parcelable.class.cast(selectedVariant));
        } else if (Serializable.class.isAssignableFrom(Variant.class)) {
          __result.putSerializable("selectedVariant", Serializable.class.cast(selectedVariant));
        } else {
          throw new UnsupportedOperationException(Variant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action resource the NavController follows; it also takes part in equals and hashCode.
      return R.id.toChosenVoting;
    }

    @SuppressWarnings("unchecked")
    public Voting getVoting() {
      return (Voting) arguments.get("voting");
    }

    @SuppressWarnings("unchecked")
    public Variant getSelectedVariant() {
      return (Variant) arguments.get("selectedVariant");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToChosenVotingAction that = (ToChosenVotingAction) object;
      // Each argument compares key presence and then its value with null-safe equals; the action
      // id is compared last.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getVoting() != null ? getVoting().hashCode() : 0);
      result = 31 * result + (getSelectedVariant() != null ? getSelectedVariant().hashCode() : 0);
      // Example: with both model hashes 0, the result is 31*31*31 + id, which is 29791 plus the
      // action id; larger hashes may overflow and wrap.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and both arguments through their own toString.
      return "ToChosenVoting(actionId=" + getActionId() + "){"
          + "voting=" + getVoting()
          + ", selectedVariant=" + getSelectedVariant()
          + "}";
    }
  }
}
