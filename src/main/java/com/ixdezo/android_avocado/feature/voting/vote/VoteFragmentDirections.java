/*
 * Builds the navigation action from the vote screen to the payment destination, carrying a Voting,
 * the selected Variant and a vote count. toVotingPayment validates the two objects and boxes the
 * count into one map. getArguments converts that map into a Bundle, using parcelable or
 * serializable storage for each model class and an int entry for the count. getActionId returns
 * R.id.toVotingPayment.
 */
package com.ixdezo.android_avocado.feature.voting.vote;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ixdezo.android.voting.model.Variant;
import com.ixdezo.android.voting.model.Voting;
import com.ixdezo.android_avocado.R;

import java.io.Serializable;
import java.util.HashMap;

public abstract class VoteFragmentDirections {
  public static ToVotingPaymentAction toVotingPayment(Voting voting,
      Variant selectedVariant, int votesQuantity) {
    return new ToVotingPaymentAction(voting, selectedVariant, votesQuantity);
  }

  public static class ToVotingPaymentAction implements NavDirections {
    /**
     * Holds the voting, selectedVariant and votesQuantity keys, all set in the constructor.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToVotingPaymentAction(Voting voting, Variant selectedVariant,
        int votesQuantity) {
      // Voting is checked before selectedVariant, so it is reported first when both are null; a
      // failure throws before any action is returned.
      if (voting == null) {
        throw new IllegalArgumentException("Argument \"voting\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("voting", voting);
      if (selectedVariant == null) {
        throw new IllegalArgumentException("Argument \"selectedVariant\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedVariant", selectedVariant);
      // Stored as a boxed Integer with no range check, so zero or negative counts are accepted as
      // given.
      this.arguments.put("votesQuantity", votesQuantity);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("voting")) {
        Voting voting = (Voting) arguments.get("voting");
        // Decided by the declared Voting class: Parcelable is preferred over Serializable, and a
        // class with neither throws UnsupportedOperationException on every call.
        if (Parcelable.class.isAssignableFrom(Voting.class) || voting == null) {
          __result.putParcelable("voting", Parcelable.class.cast(voting));
        } else if (Serializable.class.isAssignableFrom(Voting.class)) {
          __result.putSerializable("voting", Serializable.class.cast(voting));
        } else {
          throw new UnsupportedOperationException(Voting.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("selectedVariant")) {
        Variant selectedVariant = (Variant) arguments.get("selectedVariant");
        // Variant follows the same rule, based on its declared class.
        if (Parcelable.class.isAssignableFrom(Variant.class) || selectedVariant == null) {
          __result.putParcelable("selectedVariant", Parcelable.class.cast(selectedVariant));
        } else if (Serializable.class.isAssignableFrom(Variant.class)) {
          __result.putSerializable("selectedVariant", Serializable.class.cast(selectedVariant));
        } else {
          throw new UnsupportedOperationException(Variant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("votesQuantity")) {
        // Unboxes the stored Integer; the key is always present because the constructor puts it.
        __result.putInt("votesQuantity", (int) arguments.get("votesQuantity"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toVotingPayment;
    }

    @SuppressWarnings("unchecked")
    public Voting getVoting() {
      return (Voting) arguments.get("voting");
    }

    @SuppressWarnings("unchecked")
    public Variant getSelectedVariant() {
      return (Variant) arguments.get("selectedVariant");
    }

    @SuppressWarnings("unchecked")
    public int getVotesQuantity() {
      // Never fails on unboxing for instances built by toVotingPayment, which always stores the
      // count.
      return (int) arguments.get("votesQuantity");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToVotingPaymentAction that = (ToVotingPaymentAction) object;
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
      // These presence checks match the other arguments; for votesQuantity the key is always set,
      // so the int comparison decides.
      if (arguments.containsKey("votesQuantity") != that.arguments.containsKey("votesQuantity")) {
        return false;
      }
      if (getVotesQuantity() != that.getVotesQuantity()) {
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
      // Example: model hashes of 0 and 0 with votesQuantity 2 give 29793 here, then 923583 plus
      // the action id; large values wrap on overflow.
      result = 31 * result + getVotesQuantity();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id followed by all three arguments.
      return "ToVotingPayment(actionId=" + getActionId() + "){"
          + "voting=" + getVoting()
          + ", selectedVariant=" + getSelectedVariant()
          + ", votesQuantity=" + getVotesQuantity()
          + "}";
    }
  }
}
