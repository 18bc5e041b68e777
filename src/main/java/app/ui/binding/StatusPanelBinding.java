/*
 * Binds the auth_bottom_layout layout: an action button, four text views, two guidelines, a
 * progress bar and an included toolbar under a ConstraintLayout root. inflate creates the tree and
 * bind resolves nine child views in order. Binding stops at the first absent view and throws a
 * NullPointerException naming its ID. Several fields take their views from IDs whose names differ
 * from the field names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;

public final class StatusPanelBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final Button actionButton;

  /**
   * Filled from the ID bottomTitleText.
   */
  @NonNull public final AppCompatTextView titleText;

  @NonNull public final AppCompatTextView subtitleText;

  @NonNull public final AppCompatTextView captionText;

  /**
   * Both guidelines are required; an absent one stops binding like any visible view.
   */
  @NonNull public final Guideline startGuideline;

  @NonNull public final Guideline endGuideline;

  @NonNull public final ProgressBar progressBar;

  /**
   * Filled from the layout ID titleText, not from an ID named statusText, while the titleText
   * field comes from bottomTitleText.
   */
  @NonNull public final AppCompatTextView statusText;

  @NonNull public final ToolbarBinding toolbar;

  private StatusPanelBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView captionText, @NonNull Guideline startGuideline,
      @NonNull Guideline endGuideline, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView statusText, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes the layout params; the manual addView
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.auth_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks bottomActionButton first and toolbar last; id is updated before each lookup so the
      // exception names the first one that returned null.
      id = R.id.bottomActionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bottomTitleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.captionText;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The ID titleText resolves into the statusText local, so renaming either title ID changes
      // which field receives which view.
      id = R.id.titleText;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar's own children are bound by ToolbarBinding.bind against that view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Built only after all nine lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new StatusPanelBinding((ConstraintLayout) rootView, actionButton, titleText,
          subtitleText, captionText, startGuideline, endGuideline, progressBar, statusText,
          binding_toolbar);
    }
    // id holds the failed lookup's ID at this point, and getResourceName turns it into readable
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
