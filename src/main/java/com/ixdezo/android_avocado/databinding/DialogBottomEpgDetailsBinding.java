/*
 * Binds the EPG details bottom dialog, a NestedScrollView root holding description, time range and
 * title text views plus a top view. Only bind is offered, so the caller must already have the
 * inflated root. bind looks up the four views in that order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class DialogBottomEpgDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView timeRange;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View top;

  private DialogBottomEpgDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView description, @NonNull TextView timeRange, @NonNull TextView title,
      @NonNull View top) {
    this.rootView = rootView;
    this.description = description;
    this.timeRange = timeRange;
    this.title = title;
    this.top = top;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomEpgDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.timeRange;
      TextView timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }

      id = com.onesignal.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.onesignal.R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or the cast throws ClassCastException.
      return new DialogBottomEpgDetailsBinding((NestedScrollView) rootView, description, timeRange,
          title, top);
    }
    // Reached only by break, with id set to the last lookup attempted, which is the one that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
