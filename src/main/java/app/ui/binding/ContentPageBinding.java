/*
 * Binds the content_page layout: a title, two divider views, two guidelines, and two pairs of a
 * MaterialRadioButton with an AvocadedEpoxyRecyclerView. inflate creates the view tree detached
 * from the parent, optionally adds it, then hands it to bind. bind resolves the nine children in a
 * fixed order and builds the instance only if each one is found. Every public field is final, so
 * the binding keeps the views found at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyRecyclerView;

public final class ContentPageBinding implements ViewBinding {
  /**
   * Same object the caller passed to bind, kept so getRoot can return it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MaterialRadioButton firstRadio;

  @NonNull
  public final AvocadedEpoxyRecyclerView firstList;

  @NonNull
  public final MaterialRadioButton secondRadio;

  @NonNull
  public final AvocadedEpoxyRecyclerView secondList;

  private ContentPageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull View topDivider, @NonNull View bottomDivider, @NonNull Guideline startGuideline,
      @NonNull Guideline endGuideline, @NonNull MaterialRadioButton firstRadio,
      @NonNull AvocadedEpoxyRecyclerView firstList, @NonNull MaterialRadioButton secondRadio,
      @NonNull AvocadedEpoxyRecyclerView secondList) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.firstRadio = firstRadio;
    this.firstList = firstList;
    this.secondRadio = secondRadio;
    this.secondList = secondList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root; a non-null parent only shapes the
    // root's layout params, and attachment happens once, in the next step.
    View root = inflater.inflate(R.layout.content_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView, not rootView itself, so these IDs must
      // sit on children of the root.
      id = R.id.titleText_6;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.startGuideline_3;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline_2;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.firstRadio;
      MaterialRadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = R.id.firstList;
      AvocadedEpoxyRecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.secondRadio;
      MaterialRadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      id = R.id.secondList;
      AvocadedEpoxyRecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException, even after all nine lookups have passed.
      return new ContentPageBinding((ConstraintLayout) rootView, titleText, topDivider,
          bottomDivider, startGuideline, endGuideline, firstRadio, firstList, secondRadio,
          secondList);
    }
    // Example: if secondRadio is absent, id equals R.id.secondRadio at the break and the
    // secondList lookup is skipped. The thrown NullPointerException then names the secondRadio
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
