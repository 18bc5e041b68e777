/*
 * Describes one navigation action from the My Video downloads screen to the content-unavailable
 * error screen, for use with the Navigation component. The action keeps its arguments in a map
 * keyed by name. getArguments turns the optional payload entry into a Bundle, and getActionId
 * supplies the action resource id. equals, hashCode and toString all read the payload through
 * getPayload together with the action id.
 */
package com.ixdezo.android_avocado.feature.myvideo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.subscription.contentError.model.ContentUnavailableErrorPayload;

import java.io.Serializable;
import java.util.HashMap;

public class MyVideoFragmentDirections {
  public static class ActionMyVideoDownloadsToContentUnavailableErrorFragment implements NavDirections {
    /**
     * Raw map from argument name to value. A key that is present with a null value differs from an
     * absent key in both equals and getArguments.
     */
    private final HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("payload")) {
        ContentUnavailableErrorPayload payload = (ContentUnavailableErrorPayload) arguments.get("payload");
        // The type test comes first, and a null payload also takes this branch, so null is written
        // as a null Parcelable whatever interface the payload class has. Only a non-null payload
        // whose class has neither interface reaches the exception.
        if (Parcelable.class.isAssignableFrom(ContentUnavailableErrorPayload.class) || payload == null) {
          __result.putParcelable("payload", Parcelable.class.cast(payload));
        } else if (Serializable.class.isAssignableFrom(ContentUnavailableErrorPayload.class)) {
          __result.putSerializable("payload", Serializable.class.cast(payload));
        } else {
          throw new UnsupportedOperationException(ContentUnavailableErrorPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_myVideo_downloads_to_contentUnavailableErrorFragment;
    }

    @SuppressWarnings("unchecked")
    public ContentUnavailableErrorPayload getPayload() {
      return (ContentUnavailableErrorPayload) arguments.get("payload");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMyVideoDownloadsToContentUnavailableErrorFragment that = (ActionMyVideoDownloadsToContentUnavailableErrorFragment) object;
      if (arguments.containsKey("payload") != that.arguments.containsKey("payload")) {
        return false;
      }
      if (getPayload() != null ? !getPayload().equals(that.getPayload()) : that.getPayload() != null) {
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
      // Example: with a null payload the result is 31·(31·1 + 0) + actionId, that is 961 +
      // actionId, in wrapping int arithmetic.
      result = 31 * result + (getPayload() != null ? getPayload().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyVideoDownloadsToContentUnavailableErrorFragment(actionId=" + getActionId() + "){"
          + "payload=" + getPayload()
          + "}";
    }
  }
}
