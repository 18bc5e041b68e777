/*
 * Binds a LinearLayout that holds two text views and exposes the root a second time as row. bind
 * looks up first and then second, casts the root, and throws a NullPointerException naming any id
 * it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;

public final class LabelPairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView first;

  @NonNull
  public final AppCompatTextView second;

  /**
   * The same object as rootView, so getRoot and row are interchangeable.
   */
  @NonNull
  public final LinearLayout row;

  private LabelPairBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView first,
      @NonNull AppCompatTextView second, @NonNull LinearLayout row) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.row = row;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelPairBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.first;
      AppCompatTextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.second;
      AppCompatTextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, once both lookups have
      // passed.
      LinearLayout row = (LinearLayout) rootView;

      return new LabelPairBinding((LinearLayout) rootView, first, second, row);
    }
    // When both ids are missing, only first is named, because the block exits at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
