/*
 * Builds the navigation action from the successful-voting screen to the voting variants screen,
 * carrying one required voting_id string. ToVotingVariants keeps that argument in a map, copies it
 * into a Bundle for navigation, and compares instances by argument value and action id.
 */
package com.ixdezo.android_avocado.feature.voting.result;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.kyivstar.tv.mobile.R;

import java.util.HashMap;

public class SuccessfulVotingFragmentDirections {
  public static ToVotingVariants toVotingVariants(String votingId) {
    return new ToVotingVariants(votingId);
  }

  public static class ToVotingVariants implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToVotingVariants(String votingId) {
      // Rejecting null here means an instance built through toVotingVariants always holds a
      // non-null voting id.
      if (votingId == null) {
        throw new IllegalArgumentException("Argument \"voting_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("voting_id", votingId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores this key, so the Bundle normally carries exactly one string
      // entry.
      if (arguments.containsKey("voting_id")) {
        String votingId = (String) arguments.get("voting_id");
        __result.putString("voting_id", votingId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_votingVariants;
    }

    @SuppressWarnings("unchecked")
    public String getVotingId() {
      return (String) arguments.get("voting_id");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToVotingVariants that = (ToVotingVariants) object;
      if (arguments.containsKey("voting_id") != that.arguments.containsKey("voting_id")) {
        return false;
      }
      // Null-safe value comparison: two null ids count as equal, and a null against a non-null id
      // does not.
      if (getVotingId() != null ? !getVotingId().equals(that.getVotingId()) : that.getVotingId() != null) {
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
      // Mirrors equals; for example, a null votingId contributes 0, so the final hash is
      // 31*(31*1+0)+actionId, that is 961+actionId.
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
