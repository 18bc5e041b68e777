/*
 * Binds a LinearLayout that wraps a single callback button and gives callers a typed
 * AppCompatButton reference. There is no inflate method. bind takes an existing root, finds
 * btnCallback under it, and returns the binding, or throws a NullPointerException naming that id
 * when the button is absent.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class LayoutCallbackMeButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton callbackButton;

  private LayoutCallbackMeButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton callbackButton) {
    this.rootView = rootView;
    this.callbackButton = callbackButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallbackMeButtonBinding bind(@NonNull View rootView) {
    // The lookup sets id first, so a missing view can be reported by name.
    int id;
    // With only one lookup, the break can only come from a missing btnCallback, which is then
    // named in the message.
    missingId: {
      id = R.id.btnCallback;
      AppCompatButton callbackButton = ViewBindings.findChildViewById(rootView, id);
      if (callbackButton == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other root type fails this cast, even after the
      // button lookup has succeeded.
      return new LayoutCallbackMeButtonBinding((LinearLayout) rootView, callbackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
