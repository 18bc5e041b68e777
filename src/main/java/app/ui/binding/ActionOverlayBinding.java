/*
 * Gives typed access to the views of the action_overlay layout, whose root is a ConstraintLayout.
 * Both inflate overloads end in bind, and bind can also be called on a root that is already
 * inflated. bind looks up each child by id, throws on the first required one that is absent, and
 * builds the binding with final fields. The root is stored both as the private value returned by
 * getRoot and as actionOverlayRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;

public final class ActionOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks up this id without checking the result, so a layout without it still binds and null
   * is stored here. The same holds for actionNotificationDot and guideline.
   */
  @Nullable
  public final ConstraintLayout actionContainer;

  @NonNull
  public final MaterialButton actionImage;

  @NonNull
  public final ImageView actionIcon;

  @Nullable
  public final ImageView actionNotificationDot;

  @NonNull
  public final ConstraintLayout actionOverlayRoot;

  @Nullable
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView textViewAction;

  private ActionOverlayBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout actionContainer, @NonNull MaterialButton actionImage,
      @NonNull ImageView actionIcon, @Nullable ImageView actionNotificationDot,
      @NonNull ConstraintLayout actionOverlayRoot, @Nullable Guideline guideline,
      @NonNull AppCompatTextView textViewAction) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.actionImage = actionImage;
    this.actionIcon = actionIcon;
    this.actionNotificationDot = actionNotificationDot;
    this.actionOverlayRoot = actionOverlayRoot;
    this.guideline = guideline;
    this.textViewAction = textViewAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, and then adds the view
    // below. With attach true, LayoutInflater would return the parent, but bind needs the layout's
    // own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.action_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionOverlayBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block ends in a return, so any break falls through to the throw. At that point
    // id still holds the id whose lookup failed.
    missingId: {
      id = R.id.actionContainer;
      ConstraintLayout actionContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.actionImage;
      MaterialButton actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      // The icon is found through R.id.firstImage and the text through R.id.titleView, so the
      // field names differ from the layout ids.
      id = R.id.firstImage;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionNotificationDot;
      ImageView actionNotificationDot = ViewBindings.findChildViewById(rootView, id);

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout actionOverlayRoot = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.titleView;
      AppCompatTextView textViewAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewAction == null) {
        break missingId;
      }

      return new ActionOverlayBinding((ConstraintLayout) rootView, actionContainer, actionImage,
          actionIcon, actionNotificationDot, actionOverlayRoot, guideline, textViewAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
