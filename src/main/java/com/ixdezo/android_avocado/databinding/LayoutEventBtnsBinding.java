/*
 * Binds a block of event buttons under a plain View root. The show event button is required and
 * the catchup button is optional. bind throws only when the show event button is missing. It
 * passes the catchup button through as null when the layout lacks it, and callers must check that
 * field before use.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class LayoutEventBtnsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton showEventButton;

  /**
   * Null when the bound layout has no btn_show_event_in_catchup child.
   */
  @Nullable
  public final AppCompatButton showEventInCatchupButton;

  private LayoutEventBtnsBinding(@NonNull View rootView, @NonNull AppCompatButton showEventButton,
      @Nullable AppCompatButton showEventInCatchupButton) {
    this.rootView = rootView;
    this.showEventButton = showEventButton;
    this.showEventInCatchupButton = showEventInCatchupButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventBtnsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppCompatButton showEventButton = ViewBindings.findChildViewById(rootView, R.id.btn_show_event);
      if (showEventButton == null) {
        // The only required lookup, so on a miss id is always btn_show_event.
        id = R.id.btn_show_event;
        break missingId;
      }

      // Optional: not present in every layout variant.
      AppCompatButton showEventInCatchupButton = ViewBindings.findChildViewById(rootView,
          R.id.btn_show_event_in_catchup);

      // The root is not cast, so any View type is accepted, and a null catchup button is stored as
      // is.
      return new LayoutEventBtnsBinding(rootView, showEventButton, showEventInCatchupButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
