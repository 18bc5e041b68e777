/*
 * Navigation directions from the voting payment screen to the successful-voting destination.
 * ToSuccessfulVoting collects the voting and selected variant in a map through chained setters.
 * getArguments turns whichever were set into a Bundle, choosing Parcelable or Serializable storage
 * from the declared classes. Arguments never set are left out of the Bundle, while one set to null
 * is stored as a null Parcelable.
 */
package com.ixdezo.android_avocado.feature.voting.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android.voting.model.Variant;
import com.ixdezo.android.voting.model.Voting;

import java.io.Serializable;
import java.util.HashMap;

public class VotingPaymentFragmentDirections {
  public static class ToSuccessfulVoting implements NavDirections {
    /**
     * A key is present only after its setter is called, and a key mapped to null still counts as
     * set.
     */
    private HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ToSuccessfulVoting setVoting(Voting voting) {
      this.arguments.put("voting", voting);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToSuccessfulVoting setSelectedVariant(Variant selectedVariant) {
      this.arguments.put("selectedVariant", selectedVariant);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      if (arguments.containsKey("voting")) {
        Voting voting = (Voting) arguments.get("voting");
        // The test is on the Voting class, not the instance, so the branch is fixed by how Voting
        // is declared; a null value always takes the Parcelable branch.
        if (Parcelable.class.isAssignableFrom(Voting.class) || voting == null) {
          result.putParcelable("voting", (Parcelable) Parcelable.class.cast(voting));
        } else if (Serializable.class.isAssignableFrom(Voting.class)) {
          result.putSerializable("voting", (Serializable) Serializable.class.cast(voting));
        } else {
          // Reached only when Voting is neither Parcelable nor Serializable and the value is
          // non-null.
          throw new UnsupportedOperationException(Voting.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("selectedVariant")) {
        Variant selectedVariant = (Variant) arguments.get("selectedVariant");
        // Same rule as for voting, decided by how Variant is declared, with null always stored as
        // a Parcelable.
        if (Parcelable.class.isAssignableFrom(Variant.class) || selectedVariant == null) {
          result.putParcelable("selectedVariant", (Parcelable) Parcelable.class.cast(selectedVariant));
        } else if (Serializable.class.isAssignableFrom(Variant.class)) {
          result.putSerializable("selectedVariant", (Serializable) Serializable.class.cast(selectedVariant));
        } else {
          throw new UnsupportedOperationException(Variant.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return result;
    }

    @Override
    public int getActionId() {
      // Action id the navigation graph uses for this transition.
      return R.id.to_successfulVoting;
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
      ToSuccessfulVoting that = (ToSuccessfulVoting) object;
      // Presence is compared before values, so an unset argument and one set to null differ even
      // though both read back as null.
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
      // Presence is not hashed, but equal objects still hash alike because equals also compares
      // values; unset and null-set arguments both contribute 0.
      result = 31 * result + (getVoting() != null ? getVoting().hashCode() : 0);
      result = 31 * result + (getSelectedVariant() != null ? getSelectedVariant().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSuccessfulVoting(actionId=" + getActionId() + "){"
          + "voting=" + getVoting()
          + ", selectedVariant=" + getSelectedVariant()
          + "}";
    }
  }
}
