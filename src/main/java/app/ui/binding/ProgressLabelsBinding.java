/*
 * Binds an already inflated ConstraintLayout tree holding five labels, two icons and a progress
 * button. Only bind is offered, so inflation happens elsewhere. bind resolves eight child views in
 * field order and builds the binding only if all are found. When one is absent it throws a
 * NullPointerException naming the first missing ID. The resulting fields are final and non-null
 * for the life of the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.helpers.ProgressButtonView;

public final class ProgressLabelsBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppCompatTextView labelOne;

  @NonNull public final AppCompatTextView labelTwo;

  @NonNull public final AppCompatImageView iconOne;

  @NonNull public final AppCompatTextView labelThree;

  @NonNull public final AppCompatImageView iconTwo;

  /**
   * Must be a ProgressButtonView in the layout; a view of another type under this ID throws
   * ClassCastException when assigned in bind.
   */
  @NonNull public final ProgressButtonView progressButton;

  @NonNull public final AppCompatTextView labelFour;

  @NonNull public final AppCompatTextView labelFive;

  private ProgressLabelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView labelOne, @NonNull AppCompatTextView labelTwo,
      @NonNull AppCompatImageView iconOne, @NonNull AppCompatTextView labelThree,
      @NonNull AppCompatImageView iconTwo, @NonNull ProgressButtonView progressButton,
      @NonNull AppCompatTextView labelFour, @NonNull AppCompatTextView labelFive) {
    this.rootView = rootView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.iconOne = iconOne;
    this.labelThree = labelThree;
    this.iconTwo = iconTwo;
    this.progressButton = progressButton;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLabelsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is labelOne, labelTwo, iconOne, labelThree, iconTwo, progressButton, labelFour,
      // labelFive; for example, if iconOne and labelFour are both absent, only iconOne is reported
      // because binding stops at the first failure.
      id = R.id.labelOne;
      AppCompatTextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      AppCompatTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.iconOne;
      AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.labelThree;
      AppCompatTextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.iconTwo;
      AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.progressButton;
      ProgressButtonView progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = R.id.labelFour;
      AppCompatTextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.labelFive;
      AppCompatTextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException before the
      // binding is built.
      return new ProgressLabelsBinding((ConstraintLayout) rootView, labelOne, labelTwo, iconOne,
          labelThree, iconTwo, progressButton, labelFour, labelFive);
    }
    // Turns the stored numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
