/*
 * Gives typed access to the views of the layout_3_buttons layout: three Material buttons, a
 * header, text, a logo image, a container and two views that may be absent. inflate creates the
 * view tree and then delegates to bind, which resolves every child by ID. The required children
 * must exist or bind throws, while the optional ones are stored as null when missing. Callers keep
 * the instance to reach the views and use getRoot, a NestedScrollView, as the content to attach or
 * return.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ButtonPanelBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Null when the inflated layout variant has no component_list view, so callers must check before
   * use.
   */
  @Nullable
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * May be null for the same reason as buttonContainer, when the inflated layout has no divider
   * view.
   */
  @Nullable
  public final View dividerView;

  private ButtonPanelBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull MaterialButton thirdButton, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatTextView titleText, @Nullable LinearLayoutCompat buttonContainer,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView subtitleText,
      @Nullable View dividerView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.buttonContainer = buttonContainer;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates layout_3_buttons and binds it in one step; parent supplies the layout parameters even
   * when attachToParent is false.
   */
  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the returned root equal to the
    // layout's own root, since passing true to inflate would return the parent instead.
    View root = inflater.inflate(R.layout.layout_3_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after addView ran, the inflated root stays attached to parent even
    // though no binding is returned.
    return bind(root);
  }

  @NonNull
  public static ButtonPanelBinding bind(@NonNull View rootView) {
    int id;
    // Required IDs are checked in declaration order; the first missing one ends the block and is
    // the one reported.
    missingId: {
      id = R.id.button_first;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.button_second;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.button_third;
      MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.component_container;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.component_header;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      LinearLayoutCompat buttonContainer = ViewBindings.findChildViewById(rootView,
          R.id.component_list);

      // The optional lookup just above does not assign id, so a later failure never reports
      // component_list or divider as the missing view.
      id = R.id.component_logo;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.component_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      View dividerView = ViewBindings.findChildViewById(rootView, R.id.divider);

      // The cast assumes the layout's top-level element is a NestedScrollView; another root type
      // throws ClassCastException here, not the missing-ID exception.
      return new ButtonPanelBinding((NestedScrollView) rootView, firstButton, secondButton,
          thirdButton, contentLayout, titleText, buttonContainer, iconImage, subtitleText,
          dividerView);
    }
    // id still holds the last required ID searched, which is exactly the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
