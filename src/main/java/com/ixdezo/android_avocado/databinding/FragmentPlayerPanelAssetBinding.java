/*
 * Binds a player panel layout rooted in a ConstraintLayout with two scrolling lists, one of tabs
 * and one of content, plus left and right radio buttons, fading edge views, guidelines and an
 * error text. inflate builds the tree from the layout resource and passes its root to bind. bind
 * looks up nine descendants in order and stops at the first missing one, throwing a
 * NullPointerException with that id's resource name. When all are found, they go to the private
 * constructor, with the root cast to ConstraintLayout.
 */
package com.ixdezo.android_avocado.databinding;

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
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyRecyclerView;

public final class FragmentPlayerPanelAssetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTextView;

  /**
   * A plain View, so no narrower type is checked for it during lookup.
   */
  @NonNull
  public final View fadingEnd;

  @NonNull
  public final View fadingStart;

  /**
   * Filled from the view with id guideline4.
   */
  @NonNull
  public final Guideline guidelineEnd;

  /**
   * Filled from the view with id guideline3.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final MaterialRadioButton leftButton;

  @NonNull
  public final AvocadedEpoxyRecyclerView recyclerContent;

  @NonNull
  public final MaterialRadioButton rightButton;

  @NonNull
  public final AvocadedEpoxyRecyclerView tabs;

  private FragmentPlayerPanelAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTextView, @NonNull View fadingEnd, @NonNull View fadingStart,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull MaterialRadioButton leftButton,
      @NonNull AvocadedEpoxyRecyclerView recyclerContent,
      @NonNull MaterialRadioButton rightButton, @NonNull AvocadedEpoxyRecyclerView tabs) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.fadingEnd = fadingEnd;
    this.fadingStart = fadingStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.leftButton = leftButton;
    this.recyclerContent = recyclerContent;
    this.rightButton = rightButton;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerPanelAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false takes its layout params without attaching. The addView below
    // attaches by hand so that bind receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_player_panel_asset, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up errorTextView, fadingEnd, fadingStart, guideline3, guideline4, leftButton,
   * recyclerContent, rightButton and tabs in that order. No root cast happens until all nine
   * lookups are found.
   */
  @NonNull
  public static FragmentPlayerPanelAssetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.fadingEnd;
      View fadingEnd = ViewBindings.findChildViewById(rootView, id);
      if (fadingEnd == null) {
        break missingId;
      }

      id = R.id.fadingStart;
      View fadingStart = ViewBindings.findChildViewById(rootView, id);
      if (fadingStart == null) {
        break missingId;
      }

      // guideline3 is looked up before guideline4, but in the constructor call it fills the
      // guidelineStart slot while guideline4 fills guidelineEnd.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.leftButton;
      MaterialRadioButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.recyclerContent;
      AvocadedEpoxyRecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.rightButton;
      MaterialRadioButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.tabs;
      AvocadedEpoxyRecyclerView tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // guideline4 goes in the guidelineEnd position and guideline3 in guidelineStart. The cast to
      // ConstraintLayout comes only after all nine lookups, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentPlayerPanelAssetBinding((ConstraintLayout) rootView, errorTextView,
          fadingEnd, fadingStart, guideline4, guideline3, leftButton, recyclerContent,
          rightButton, tabs);
    }
    // Only reached by a break, so id names the failed lookup. For example, a missing rightButton
    // gives the resource name of R.id.rightButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
