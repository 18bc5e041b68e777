/*
 * Builds the navigation action that leads to the voting variants screen, carrying one votingId
 * argument under the key voting_id. toVotingVariants is the entry point, and the action rejects a
 * null id. getArguments copies the id into a new Bundle on each call, and getActionId returns
 * R.id.to_voting_variants.
 */
package com.ixdezo.android_avocado.feature.voting.result;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixdezo.android_avocado.R;

import java.util.HashMap;

public abstract class VotingFragmentDirections {

  public static ToVotingVariantsAction toVotingVariants(String votingId) {
    return new ToVotingVariantsAction(votingId);
  }

  public static class ToVotingVariantsAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToVotingVariantsAction(String votingId) {
      // Fails at construction, so getVotingId and getArguments never see a null id.
      if (votingId == null) {
        throw new IllegalArgumentException("Argument \"voting_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("voting_id", votingId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle per call, so changes to a returned bundle do not affect this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("voting_id")) {
        String votingId = (String) arguments.get("voting_id");
        __result.putString("voting_id", votingId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_voting_variants;
    }

    @SuppressWarnings("unchecked")
    public String getVotingId() {
      return (String) arguments.get("voting_id");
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
      ToVotingVariantsAction that = (ToVotingVariantsAction) object;
      if (arguments.containsKey("voting_id") != that.arguments.containsKey("voting_id")) {
          return false;
      }
      if (getVotingId() != null ? !getVotingId().equals(that.getVotingId()) : that.getVotingId() != null) {
          return false;
      }
      // Also compares action ids, which are the same constant for every instance of this class.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For a votingId hash h, the result is 31*(31+h) plus the action id.
      result = 31 * result + (getVotingId() != null ? getVotingId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToVotingVariants(actionId=" + getActionId() + "){"
          + "votingId=" + getVotingId()
          + "}";
    }
  }
}
