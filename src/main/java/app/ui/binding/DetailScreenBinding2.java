/*
 * Binds the detail_screen layout, whose root is a NestedScrollView wrapping a content layout with
 * buttons, text, a list, a progress bar, dividers and ConstraintLayout helpers. inflate creates
 * the tree and bind resolves thirteen child views by ID, one after another. Because each step
 * breaks out on null, the exception names only the first absent view, even if later ones are also
 * absent. The resulting fields are final and non-null, so callers never need null checks on them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;

public final class DetailScreenBinding2 implements ViewBinding {
  /**
   * The root is the scroll container, so getRoot returns it rather than the inner contentLayout.
   */
  @NonNull private final NestedScrollView rootView;

  @NonNull public final View divider;

  /**
   * A child found under detailContentLayout, separate from the scrolling root.
   */
  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final MaterialButton primaryButton;

  @NonNull public final ProgressBar loadingProgress;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final AppCompatTextView titleText;

  @NonNull public final AppCompatTextView descriptionText;

  @NonNull public final MaterialButton secondaryButton;

  /**
   * Group is a ConstraintLayout helper that is found by ID like any view, so it must be present
   * for binding to succeed.
   */
  @NonNull public final Group group;

  @NonNull public final AppCompatTextView footerText;

  /**
   * A Guideline is also a View subclass and is looked up and required in the same way as the
   * visible widgets.
   */
  @NonNull public final Guideline guideline;

  @NonNull public final View footerDivider;

  @NonNull public final AppCompatImageView iconImage;

  private DetailScreenBinding2(@NonNull NestedScrollView rootView, @NonNull View divider,
      @NonNull ConstraintLayout contentLayout, @NonNull MaterialButton primaryButton,
      @NonNull ProgressBar loadingProgress, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView descriptionText,
      @NonNull MaterialButton secondaryButton, @NonNull Group group,
      @NonNull AppCompatTextView footerText, @NonNull Guideline guideline,
      @NonNull View footerDivider, @NonNull AppCompatImageView iconImage) {
    this.rootView = rootView;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.primaryButton = primaryButton;
    this.loadingProgress = loadingProgress;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.secondaryButton = secondaryButton;
    this.group = group;
    this.footerText = footerText;
    this.guideline = guideline;
    this.footerDivider = footerDivider;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-matched layout params;
    // attaching is done separately so it happens only on request.
    View root = inflater.inflate(R.layout.detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailScreenBinding2 bind(@NonNull View rootView) {
    int id;
    // Lookups run from divider to iconImage in field order; id is updated before each one so the
    // catch-all message after this block names the view that failed.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.detailContentLayout;
      // If the view found under this ID is not a ConstraintLayout, the implicit cast on assignment
      // throws ClassCastException rather than returning null.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The layout ID is detailTitleText while the field is titleText, so the ID and the field
      // name differ.
      id = R.id.detailTitleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.footerText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Found under detailGuideline; the field name omits the prefix.
      id = R.id.detailGuideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Constructed only after all thirteen lookups pass; the root must be a NestedScrollView or
      // the cast throws.
      return new DetailScreenBinding2((NestedScrollView) rootView, divider, contentLayout,
          primaryButton, loadingProgress, recyclerView, titleText, descriptionText, secondaryButton,
          group, footerText, guideline, footerDivider, iconImage);
    }
    // Builds the message from the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
