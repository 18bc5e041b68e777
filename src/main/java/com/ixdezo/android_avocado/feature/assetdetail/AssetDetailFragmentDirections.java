/*
 * Navigation directions from the asset detail screen to the cast and crew screen.
 * actionToCastAndCrew builds an action object that holds a required crewId and an optional crewAux
 * in a map. getArguments turns that map into a Bundle, and getActionId gives the navigation action
 * id. equals, hashCode and toString read the same map and id.
 */
package com.ixdezo.android_avocado.feature.assetdetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import tv.oneplusone.core.model.crew.CrewType;
import com.ixdezo.android_avocado.R;

public abstract class AssetDetailFragmentDirections {

  @NonNull
  public static ActionAssetDetailInfoToCastAndCrew actionToCastAndCrew(
          @NonNull String crewId) {
    return new ActionAssetDetailInfoToCastAndCrew(crewId);
  }

  public static class ActionAssetDetailInfoToCastAndCrew implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAssetDetailInfoToCastAndCrew(@NonNull String crewId) {
      // The @NonNull annotation does not stop a null at run time, so the constructor rejects it
      // explicitly with IllegalArgumentException.
      if (crewId == null) {
        throw new IllegalArgumentException("Argument \"crewId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("crewId", crewId);
    }

    @NonNull
    public ActionAssetDetailInfoToCastAndCrew setCrewAux(@NonNull CrewType crewAux) {
      if (crewAux == null) {
        throw new IllegalArgumentException("Argument \"crewAux\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("crewAux", crewAux);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("crewId")) {
        String crewId = (String) arguments.get("crewId");
        __result.putString("crewId", crewId);
      }
      if (arguments.containsKey("crewAux")) {
        CrewType crewAux = (CrewType) arguments.get("crewAux");
        // Class checks pick the Bundle form: Parcelable first, then Serializable, otherwise an
        // exception. A null crewAux also takes the Parcelable path, where casting null succeeds.
        if (Parcelable.class.isAssignableFrom(CrewType.class) || crewAux == null) {
          __result.putParcelable("crewAux", (Parcelable) Parcelable.class.cast(crewAux));
        } else if (Serializable.class.isAssignableFrom(CrewType.class)) {
          __result.putSerializable("crewAux", (Serializable) Serializable.class.cast(crewAux));
        } else {
          throw new UnsupportedOperationException(CrewType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Without crewAux the Bundle gets CrewType.Unknown, but getCrewAux on this object still
        // returns null because the map holds no entry.
        __result.putSerializable("crewAux", CrewType.Unknown);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionAssetDetailInfoToCastAndCrew;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCrewId() {
      return (String) arguments.get("crewId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CrewType getCrewAux() {
      return (CrewType) arguments.get("crewAux");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAssetDetailInfoToCastAndCrew that = (ActionAssetDetailInfoToCastAndCrew) object;
      // Both arguments are compared by key presence and then by value, and the action id is
      // compared too.
      if (arguments.containsKey("crewId") != that.arguments.containsKey("crewId")) {
        return false;
      }
      if (getCrewId() != null ? !getCrewId().equals(that.getCrewId()) : that.getCrewId() != null) {
        return false;
      }
      if (arguments.containsKey("crewAux") != that.arguments.containsKey("crewAux")) {
        return false;
      }
      if (getCrewAux() != null ? !getCrewAux().equals(that.getCrewAux()) : that.getCrewAux() != null) {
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
      result = 31 * result + (getCrewId() != null ? getCrewId().hashCode() : 0);
      result = 31 * result + (getCrewAux() != null ? getCrewAux().hashCode() : 0);
      // The action id is a plain int resource id, added directly into the 31-based hash.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAssetDetailInfoFragmentToComposeCastAndCrewFragment(actionId=" + getActionId() + "){"
          + "crewId=" + getCrewId()
          + ", crewAux=" + getCrewAux()
          + "}";
    }
  }
}
