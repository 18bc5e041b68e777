/*
 * Binds the seven required child views of the view_complex_edit_text layout to typed final fields,
 * so callers reach them without repeated lookups. inflate adds the layout's views straight into
 * the given parent and then calls bind on that parent, so the parent becomes the binding's root.
 * bind looks each view up by id in a fixed order. It either builds the binding with all of them or
 * throws a NullPointerException naming the first id it could not find, so a returned binding never
 * holds a missing view.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.auth.view.SuffixEditText;

public final class ViewComplexEditTextBinding implements ViewBinding {
  /**
   * Root returned by getRoot; for bindings made by inflate this is the caller's parent, not a view
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SuffixEditText editTextField;

  @NonNull
  public final AppCompatTextView editTextTitle;

  @NonNull
  public final ConstraintLayout editTextViewLayout;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView helperTextView;

  /**
   * Looked up under the id textViewFixed, not an id matching the field name.
   */
  @NonNull
  public final AppCompatTextView fixedText;

  @NonNull
  public final AppCompatCheckBox visibilityIcon;

  private ViewComplexEditTextBinding(@NonNull View rootView, @NonNull SuffixEditText editTextField,
      @NonNull AppCompatTextView editTextTitle, @NonNull ConstraintLayout editTextViewLayout,
      @NonNull AppCompatTextView errorText, @NonNull AppCompatTextView helperTextView,
      @NonNull AppCompatTextView fixedText, @NonNull AppCompatCheckBox visibilityIcon) {
    this.rootView = rootView;
    this.editTextField = editTextField;
    this.editTextTitle = editTextTitle;
    this.editTextViewLayout = editTextViewLayout;
    this.errorText = errorText;
    this.helperTextView = helperTextView;
    this.fixedText = fixedText;
    this.visibilityIcon = visibilityIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag: the layout's views are always added into parent, which is
   * then both container and root.
   */
  @NonNull
  public static ViewComplexEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so a null parent fails here, before anything is inflated, with the message
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_complex_edit_text, parent);
    // Binds against parent rather than an inflated result, because the found views now live among
    // parent's children.
    return bind(parent);
  }

  @NonNull
  public static ViewComplexEditTextBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Labeled block: each break skips the return and lands on the throw, with id still holding the
    // lookup that failed. Lookups run in field order, so if errorText and visibilityIcon were both
    // absent the message would name errorText.
    missingId: {
      id = R.id.editTextField;
      SuffixEditText editTextField = ViewBindings.findChildViewById(rootView, id);
      if (editTextField == null) {
        break missingId;
      }

      id = R.id.editTextTitle;
      AppCompatTextView editTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.editTextViewLayout;
      ConstraintLayout editTextViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextViewLayout == null) {
        break missingId;
      }

      id = R.id.errorText;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.helperTextView;
      AppCompatTextView helperTextView = ViewBindings.findChildViewById(rootView, id);
      if (helperTextView == null) {
        break missingId;
      }

      id = R.id.textViewFixed;
      AppCompatTextView fixedText = ViewBindings.findChildViewById(rootView, id);
      if (fixedText == null) {
        break missingId;
      }

      id = R.id.visibilityIcon;
      AppCompatCheckBox visibilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (visibilityIcon == null) {
        break missingId;
      }

      return new ViewComplexEditTextBinding(rootView, editTextField, editTextTitle,
          editTextViewLayout, errorText, helperTextView, fixedText, visibilityIcon);
    }
    // Turns the numeric id into its resource name for the message; id is the last one assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
