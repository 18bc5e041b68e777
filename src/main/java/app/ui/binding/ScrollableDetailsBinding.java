/*
 * Binds a scrollable details layout whose root is a NestedScrollView, exposing three buttons, a
 * row container, several labels, an icon and two dividers. Five views are optional: header_text,
 * label_three, label_four, component_text and divider are looked up without checks and stored as
 * null when absent, while the other ten children must exist. bind mixes the optional lookups into
 * the sequence of required ones. That order affects only which required ID an exception reports.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;

public final class ScrollableDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Null when the inflated variant lacks header_text; read it only after a null check.
   */
  @Nullable
  public final AppCompatTextView headerText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final LinearLayoutCompat buttonRow;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * labelThree, labelFour, footerText and dividerTwo follow the same rule: present in some layout
   * variants, null in others.
   */
  @Nullable
  public final AppCompatTextView labelThree;

  @Nullable
  public final AppCompatTextView labelFour;

  @NonNull
  public final MaterialButton thirdButton;

  @Nullable
  public final AppCompatTextView footerText;

  @Nullable
  public final View dividerTwo;

  private ScrollableDetailsBinding(@NonNull NestedScrollView rootView,
      @Nullable AppCompatTextView headerText, @NonNull LinearLayout detailsLayout,
      @NonNull MaterialButton firstButton, @NonNull LinearLayoutCompat buttonRow,
      @NonNull MaterialButton secondButton, @NonNull AppCompatTextView labelOne,
      @NonNull AppCompatTextView labelTwo, @NonNull View dividerOne, @NonNull AppCompatImageView icon,
      @Nullable AppCompatTextView labelThree, @Nullable AppCompatTextView labelFour,
      @NonNull MaterialButton thirdButton, @Nullable AppCompatTextView footerText,
      @Nullable View dividerTwo) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.detailsLayout = detailsLayout;
    this.firstButton = firstButton;
    this.buttonRow = buttonRow;
    this.secondButton = secondButton;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.dividerOne = dividerOne;
    this.icon = icon;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.thirdButton = thirdButton;
    this.footerText = footerText;
    this.dividerTwo = dividerTwo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Takes the root of the details layout; the final cast throws ClassCastException if that root is
   * not a NestedScrollView.
   */
  @NonNull
  public static ScrollableDetailsBinding bind(@NonNull View rootView) {
    // Optional view: may be absent in some layout variants
    AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, R.id.header_text);

    // headerText is fetched before the labeled block because its absence never fails the bind; id
    // is used only to track the required lookups.
    int id;
    missingId: {
      id = R.id.component_container;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.first_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // component_list is required here, whereas ButtonPanelBinding treats the same ID as
      // optional, so a layout without it fails this bind but not that one.
      id = R.id.component_list;
      LinearLayoutCompat buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.label_one;
      AppCompatTextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      AppCompatTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.component_logo;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Optional views: may be absent in some layout variants
      AppCompatTextView labelThree = ViewBindings.findChildViewById(rootView, R.id.label_three);
      // These optional lookups sit between required ones but leave id untouched, so a failure at
      // third_button still reports third_button.
      AppCompatTextView labelFour = ViewBindings.findChildViewById(rootView, R.id.label_four);

      id = R.id.third_button;
      MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      // Optional views: may be absent in some layout variants
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, R.id.component_text);
      // component_text and divider are optional here, while ButtonPanelBinding requires
      // component_text, so the two bindings accept different sets of layouts.
      View dividerTwo = ViewBindings.findChildViewById(rootView, R.id.divider);

      // Nullable fields are passed straight through; the constructor stores them as null without
      // substituting defaults.
      return new ScrollableDetailsBinding((NestedScrollView) rootView, headerText, detailsLayout,
          firstButton, buttonRow, secondButton, labelOne, labelTwo, dividerOne, icon, labelThree,
          labelFour, thirdButton, footerText, dividerTwo);
    }
    // Reports the first required view that was not found, by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
