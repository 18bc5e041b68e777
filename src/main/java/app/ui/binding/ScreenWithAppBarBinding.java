/*
 * Binds the screen_with_app_bar layout to typed fields covering an app bar and toolbar, headings
 * and text labels, guidelines, a progress bar, a list and a nested GuidelineLayoutBinding. inflate
 * builds the layout and delegates to bind, which checks nineteen required children in a fixed
 * order and throws naming the first id it cannot find. Many ids match those DetailScreenBinding
 * looks up, such as headerView, actionButton_2 and recyclerView_2, while ratingText_2, yearText
 * and durationText are used only here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;

public final class ScreenWithAppBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A binding for the included layout under the contentBinding id, built by
   * GuidelineLayoutBinding.bind; that layout's children are reached through it.
   */
  @NonNull
  public final GuidelineLayoutBinding contentBinding;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View footerView;

  @NonNull
  public final View headerView;

  /**
   * Filled from the infoText id, the same id DetailScreenBinding stores in its infoText field.
   */
  @NonNull
  public final TextView genreText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView ratingText;

  /**
   * Filled from the plain guideline id, while bottomGuideline and topGuideline use suffixed ids.
   */
  @NonNull
  public final Guideline sideGuideline;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView yearText;

  /**
   * Twenty positional arguments with repeated types (seven TextView, three Guideline, three View),
   * so a swapped pair of same-typed arguments compiles and binds the wrong views.
   */
  private ScreenWithAppBarBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull GuidelineLayoutBinding contentBinding, @NonNull MaterialButton actionButton,
      @NonNull Guideline bottomGuideline,
      @NonNull View dividerView, @NonNull View footerView, @NonNull View headerView,
      @NonNull TextView genreText, @NonNull RecyclerView recyclerView, @NonNull TextView ratingText,
      @NonNull Guideline sideGuideline, @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull Toolbar toolbar, @NonNull Guideline topGuideline, @NonNull ProgressBar progressBar,
      @NonNull TextView durationText, @NonNull TextView descriptionText, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentBinding = contentBinding;
    this.actionButton = actionButton;
    this.bottomGuideline = bottomGuideline;
    this.dividerView = dividerView;
    this.footerView = footerView;
    this.headerView = headerView;
    this.genreText = genreText;
    this.recyclerView = recyclerView;
    this.ratingText = ratingText;
    this.sideGuideline = sideGuideline;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.topGuideline = topGuideline;
    this.progressBar = progressBar;
    this.durationText = durationText;
    this.descriptionText = descriptionText;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenWithAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself instead of parent, which is what bind expects;
    // addView then attaches it when asked.
    View root = inflater.inflate(R.layout.screen_with_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenWithAppBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order sets which id is reported when several are absent, from appBar_2 first to
    // footerView last. Each step assigns id before searching, so after a break id names that exact
    // view. For example, if appBar_2 and toolbar_4 exist but dividerView_2 does not, the message
    // ends in id/dividerView_2 and the two views already found are discarded.
    missingId: {
      id = R.id.appBar_2;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar_4;
      // The type is inferred from the variable, so a view under toolbar_4 that is not an androidx
      // Toolbar throws ClassCastException here instead of breaking out.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.dividerView_2;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.bottomGuideline_2;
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
      TextView genreText = ViewBindings.findChildViewById(rootView, id);
      if (genreText == null) {
        break missingId;
      }

      id = R.id.ratingText_2;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.yearText;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline sideGuideline = ViewBindings.findChildViewById(rootView, id);
      if (sideGuideline == null) {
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

      id = R.id.contentBinding;
      View contentBinding = ViewBindings.findChildViewById(rootView, id);
      if (contentBinding == null) {
        break missingId;
      }
      // Runs only after the included view is found; any exception from GuidelineLayoutBinding.bind
      // propagates from this method.
      GuidelineLayoutBinding binding_contentBinding = GuidelineLayoutBinding.bind(contentBinding);

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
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

      id = R.id.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The root is cast to ConstraintLayout only
      // now, so a root of another type is noticed after every child search.
      return new ScreenWithAppBarBinding((ConstraintLayout) rootView, appBar, binding_contentBinding,
          actionButton, bottomGuideline, dividerView, footerView, headerView, genreText,
          recyclerView, ratingText, sideGuideline, subtitleText, titleText, toolbar, topGuideline,
          progressBar, durationText, descriptionText, yearText);
    }
    // getResourceName gives the full package:type/name form of the stored id, so the message
    // points at the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
