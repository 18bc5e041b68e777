/*
 * Binds the view_button_switch layout, whose content is inflated straight into a caller-supplied
 * parent rather than under a root of its own. inflate requires a non-null parent, inflates the
 * layout into it, then calls bind on that parent. The parent thus becomes the binding's root, and
 * five children are looked up beneath it: a LinearLayoutCompat, an error text, two option buttons
 * and a title. bind throws a NullPointerException naming the first ID it cannot find.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class ViewButtonSwitchBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view was passed to bind; when the binding
   * comes from inflate, that is the parent given there.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat layoutView;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatButton firstOptionButton;

  @NonNull
  public final AppCompatButton secondOptionButton;

  @NonNull
  public final AppCompatTextView titleView;

  private ViewButtonSwitchBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat layoutView, @NonNull AppCompatTextView errorText,
      @NonNull AppCompatButton firstOptionButton, @NonNull AppCompatButton secondOptionButton,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.layoutView = layoutView;
    this.errorText = errorText;
    this.firstOptionButton = firstOptionButton;
    this.secondOptionButton = secondOptionButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message parent
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent; its return value is ignored because
    // the lookups start from parent.
    inflater.inflate(R.layout.view_button_switch, parent);
    // Binding the parent rather than an inflated child makes the parent the value getRoot later
    // returns.
    return bind(parent);
  }

  @NonNull
  public static ViewButtonSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The LinearLayoutCompat field layoutView is read from the ID buttonSwitchLayoutView; the
      // two buttons likewise come from firstOptionBtn and secondOptionBtn.
      id = R.id.buttonSwitchLayoutView;
      LinearLayoutCompat layoutView = ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.errorText;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.firstOptionBtn;
      AppCompatButton firstOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionButton == null) {
        break missingId;
      }

      id = R.id.secondOptionBtn;
      AppCompatButton secondOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // No cast is made on the root, so unlike the other bindings any View type is accepted here.
      return new ViewButtonSwitchBinding(rootView, layoutView, errorText, firstOptionButton,
          secondOptionButton, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
