/*
 * Binds the views of the detail_screen layout to typed final fields, so callers reach them without
 * looking up ids themselves. inflate builds the layout and hands its root to bind. bind looks up
 * fourteen required children by id and either builds the binding or throws, naming the first id it
 * could not find. Once built, the instance only holds references and never searches again, so it
 * stays tied to the one view tree it was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;

public final class DetailScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final View footerView;

  @NonNull
  public final View headerView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from the child with id titleView, so this field follows whatever view carries that id
   * in the layout.
   */
  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView ratingText;

  /**
   * Arguments are positional and several share a type (six TextView, three Guideline), so swapping
   * two of the same type still compiles but binds fields to the wrong views.
   */
  private DetailScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull Guideline bottomGuideline,
      @NonNull View footerView,
      @NonNull View headerView, @NonNull TextView infoText, @NonNull RecyclerView recyclerView,
      @NonNull Guideline guideline, @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull Guideline topGuideline, @NonNull TextView valueText,
      @NonNull ProgressBar progressBar, @NonNull TextView durationText,
      @NonNull TextView ratingText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bottomGuideline = bottomGuideline;
    this.footerView = footerView;
    this.headerView = headerView;
    this.infoText = infoText;
    this.recyclerView = recyclerView;
    this.guideline = guideline;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.topGuideline = topGuideline;
    this.valueText = valueText;
    this.progressBar = progressBar;
    this.durationText = durationText;
    this.ratingText = ratingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root instead of the parent, which bind
    // needs. The parent is still passed so the root gets layout params for that parent type, and
    // it is attached by hand just after.
    View root = inflater.inflate(R.layout.detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was
    // missing. For example, if headerView and bottomGuideline_2 are found but actionButton_2 is
    // not, the block exits with id equal to R.id.actionButton_2 and the views already found are
    // dropped. ViewBindings.findChildViewById searches below rootView, not rootView itself.
    missingId: {
      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.bottomGuideline_2;
      // The returned type is inferred from the variable, so a view under this id that is not a
      // Guideline throws ClassCastException on assignment instead of breaking out.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.actionButton_2;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.progressBar_2;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView_2;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitleText_2;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.topGuideline_2;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.titleText_2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root is cast here, after the
      // searches, so a root of another type is noticed only once every child has been found.
      return new DetailScreenBinding((ConstraintLayout) rootView, actionButton, bottomGuideline,
          footerView, headerView, infoText, recyclerView, guideline, subtitleText,
          titleText, topGuideline, valueText, progressBar, durationText, ratingText);
    }
    // getResourceName gives the stored id in full package:type/name form, so the message names the
    // layout entry to fix and the caller never receives a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
