/*
 * Wraps an already-inflated details view tree: a ConstraintLayout root holding a scroll view,
 * several AppCompatTextView labels, two LinearLayoutCompat containers and an included toolbar. The
 * class offers only bind, so the caller supplies the view hierarchy. bind checks eleven IDs in
 * order and wraps the toolbar view in its own ToolbarBinding. It returns an instance only when
 * every lookup succeeds, so all fields are non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdezo.android_avocado.R;

public final class DetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final LinearLayoutCompat buttonsLayout;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat tagsLayout;

  /**
   * Holds the ToolbarBinding made from the view under R.id.toolbar, not the raw view itself.
   */
  @NonNull
  public final ToolbarBinding includeBinding;

  private DetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionText, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView footerText, @NonNull AppCompatTextView headerText,
      @NonNull AppCompatTextView infoText, @NonNull LinearLayoutCompat buttonsLayout,
      @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView subtitleText,
      @NonNull ScrollView scrollView, @NonNull LinearLayoutCompat tagsLayout,
      @NonNull ToolbarBinding includeBinding) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.headerText = headerText;
    this.infoText = infoText;
    this.buttonsLayout = buttonsLayout;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.scrollView = scrollView;
    this.tagsLayout = tagsLayout;
    this.includeBinding = includeBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no inflate method here, callers pass the root of an existing hierarchy. The cast at the
   * end requires that root to be a ConstraintLayout.
   */
  @NonNull
  public static DetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.actionText_2;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.descriptionText_2;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.footerText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.headerText;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.infoText_2;
      AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayoutCompat buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.priceText;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Stored as subtitleText but looked up by R.id.labelText, so a missing view is reported
      // under the labelText resource name.
      id = R.id.labelText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      LinearLayoutCompat tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      // The toolbar is checked for null like the others and then handed to ToolbarBinding.bind.
      // Any exception from that call escapes directly and is not turned into this method's
      // missing-view message.
      id = R.id.toolbar;
      View includeBinding = ViewBindings.findChildViewById(rootView, id);
      if (includeBinding == null) {
        break missingId;
      }
      ToolbarBinding binding_includeBinding = ToolbarBinding.bind(includeBinding);

      // Reached only when all eleven lookups and the toolbar binding succeed.
      return new DetailsBinding((ConstraintLayout) rootView, actionText, descriptionText,
          footerText, headerText, infoText, buttonsLayout, priceText, subtitleText, scrollView,
          tagsLayout, binding_includeBinding);
    }
    // Example: if tagsLayout is absent, id is R.id.tagsLayout at the break and the toolbar lookup
    // never runs. The message therefore ends with the tagsLayout resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
