/*
 * Binds a layout built on four Guideline objects, a divider view and two text views, all children
 * of a ConstraintLayout root. bind fetches each child by id, bottomGuideline first and
 * topGuideline last. The first id missing from the tree aborts the lookup with a
 * NullPointerException carrying that id's resource name. The lookup order differs from the
 * constructor's parameter order, so each found view is passed to the constructor by position in
 * the final return.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdezo.android_avocado.R;

public final class GuidelineLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Typed only as View, so the layout can use any view class under leftDivider without a cast
   * failing.
   */
  @NonNull
  public final View leftDivider;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView titleText;

  private GuidelineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Guideline endGuideline,
      @NonNull View leftDivider, @NonNull Guideline startGuideline,
      @NonNull TextView subtitleText, @NonNull Guideline topGuideline,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.leftDivider = leftDivider;
    this.startGuideline = startGuideline;
    this.subtitleText = subtitleText;
    this.topGuideline = topGuideline;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelineLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, R.id.bottomGuideline);
      if (bottomGuideline == null) {
        id = R.id.bottomGuideline;
        break missingId;
      }
      View leftDivider = ViewBindings.findChildViewById(rootView, R.id.leftDivider);
      if (leftDivider == null) {
        id = R.id.leftDivider;
        break missingId;
      }
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, R.id.endGuideline);
      if (endGuideline == null) {
        id = R.id.endGuideline;
        break missingId;
      }
      TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitleText);
      if (subtitleText == null) {
        id = R.id.subtitleText;
        break missingId;
      }
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (titleText == null) {
        id = R.id.titleText;
        break missingId;
      }
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, R.id.startGuideline);
      if (startGuideline == null) {
        id = R.id.startGuideline;
        break missingId;
      }
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, R.id.topGuideline);
      if (topGuideline == null) {
        id = R.id.topGuideline;
        break missingId;
      }
      // No field here is the root itself; the root is reached only through getRoot. The cast to
      // ConstraintLayout happens only after all seven children are found.
      return new GuidelineLayoutBinding((ConstraintLayout) rootView, bottomGuideline, endGuideline,
          leftDivider, startGuideline, subtitleText, topGuideline, titleText);
    }
    // If startGuideline and topGuideline are both absent, only startGuideline is named, because
    // the search stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
