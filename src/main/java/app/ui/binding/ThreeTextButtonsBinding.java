/*
 * Binds the three_text_buttons layout: a ConstraintLayout root with a primary button, title,
 * subtitle and caption texts, and an action button. inflate builds the tree detached, optionally
 * adds it to parent, and calls bind. bind checks five child ids in order and throws a
 * NullPointerException naming the first absent one. threeTextButtonLayout is the root itself, so
 * it and rootView are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;

public final class ThreeTextButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  /**
   * Not looked up by id; bind fills it with the cast root.
   */
  @NonNull
  public final ConstraintLayout threeTextButtonLayout;

  @NonNull
  public final AppCompatTextView threeTextButtonTitle;

  @NonNull
  public final AppCompatTextView threeTextButtonSubtitle;

  @NonNull
  public final AppCompatTextView threeTextButtonCaption;

  @NonNull
  public final MaterialButton threeTextButtonAction;

  /**
   * Parameters run title, subtitle, caption, action, layout, which differs from the field
   * declaration order; bind passes views by position, so any reorder here must be mirrored in the
   * call at the end of bind.
   */
  private ThreeTextButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull AppCompatTextView threeTextButtonTitle,
      @NonNull AppCompatTextView threeTextButtonSubtitle,
      @NonNull AppCompatTextView threeTextButtonCaption,
      @NonNull MaterialButton threeTextButtonAction,
      @NonNull ConstraintLayout threeTextButtonLayout) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.threeTextButtonTitle = threeTextButtonTitle;
    this.threeTextButtonSubtitle = threeTextButtonSubtitle;
    this.threeTextButtonCaption = threeTextButtonCaption;
    this.threeTextButtonAction = threeTextButtonAction;
    this.threeTextButtonLayout = threeTextButtonLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeTextButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; parent then gives layout parameters
    // only, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.three_text_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeTextButtonsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // primaryButton is checked first, so if it and the title are both absent, only primaryButton
      // is named.
      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.threeTextButtonTitle;
      AppCompatTextView threeTextButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (threeTextButtonTitle == null) {
        break missingId;
      }

      id = R.id.threeTextButtonSubtitle;
      AppCompatTextView threeTextButtonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (threeTextButtonSubtitle == null) {
        break missingId;
      }

      id = R.id.threeTextButtonCaption;
      AppCompatTextView threeTextButtonCaption = ViewBindings.findChildViewById(rootView, id);
      if (threeTextButtonCaption == null) {
        break missingId;
      }

      id = R.id.threeTextButtonAction;
      MaterialButton threeTextButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (threeTextButtonAction == null) {
        break missingId;
      }

      // The root cast comes after all five lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view message.
      ConstraintLayout threeTextButtonLayout = (ConstraintLayout) rootView;

      return new ThreeTextButtonsBinding((ConstraintLayout) rootView, primaryButton,
          threeTextButtonTitle, threeTextButtonSubtitle, threeTextButtonCaption,
          threeTextButtonAction, threeTextButtonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
