/*
 * Describes the navigation action whose id is
 * R.id.action_liveEpgFragment_to_programDetailsFragment, with one optional "program" argument. The
 * argument lives in a map and becomes a Bundle only when navigation calls getArguments, which
 * picks parcelable or serializable storage. equals and hashCode make two actions with the same
 * program and action id interchangeable.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview;

import java.io.Serializable;
import java.util.HashMap;

public class EpgFullscreenFragmentDirections {
  public static class ActionLiveEpgFragmentToProgramDetailsFragment implements NavDirections {
    /**
     * Holds the "program" entry. A key that is present with a null value differs from a missing
     * key, and both getArguments and equals rely on that difference.
     */
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("program")) {
        ProgramPreview program = (ProgramPreview) arguments.get("program");
        // A null program also goes through putParcelable, so a key set to null still appears in
        // the Bundle as a null entry. The Serializable branch and the exception apply only if
        // ProgramPreview is not Parcelable.
        if (Parcelable.class.isAssignableFrom(ProgramPreview.class) || program == null) {
          __result.putParcelable("program", Parcelable.class.cast(program));
        } else if (Serializable.class.isAssignableFrom(ProgramPreview.class)) {
          __result.putSerializable("program", Serializable.class.cast(program));
        } else {
          throw new UnsupportedOperationException(ProgramPreview.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_liveEpgFragment_to_programDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    public ProgramPreview getProgram() {
      return (ProgramPreview) arguments.get("program");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLiveEpgFragmentToProgramDetailsFragment that = (ActionLiveEpgFragmentToProgramDetailsFragment) object;
      // Key presence is compared first because getProgram returns null both for a missing key and
      // for a key set to null.
      if (arguments.containsKey("program") != that.arguments.containsKey("program")) {
        return false;
      }
      if (getProgram() != null ? !getProgram().equals(that.getProgram()) : that.getProgram() != null) {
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
      // Only getProgram feeds the hash, so a missing key and a null program hash the same; equals
      // still tells them apart, which the equals/hashCode contract allows.
      result = 31 * result + (getProgram() != null ? getProgram().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLiveEpgFragmentToProgramDetailsFragment(actionId=" + getActionId() + "){"
          + "program=" + getProgram()
          + "}";
    }
  }
}
