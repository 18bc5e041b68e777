/*
 * Binds the item_icon_text layout: two icon-text views, a linear list layout and an included
 * toolbar under a ConstraintLayout root. inflate creates the tree and bind resolves the children
 * in order, stopping at the first absent one with a NullPointerException that names its ID. The
 * container field refers to the root itself, not to a separate child. The toolbar is exposed as a
 * nested ToolbarBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.widget.IconedTextView;

public final class IconTextBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final IconedTextView firstIcon;

  /**
   * The same object as rootView; getRoot and container return one view.
   */
  @NonNull public final ConstraintLayout container;

  @NonNull public final IconedTextView secondIcon;

  @NonNull public final LinearLayout listLayout;

  @NonNull public final ToolbarBinding toolbar;

  private IconTextBinding(@NonNull ConstraintLayout rootView, @NonNull IconedTextView firstIcon,
      @NonNull ConstraintLayout container, @NonNull IconedTextView secondIcon,
      @NonNull LinearLayout listLayout, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.container = container;
    this.secondIcon = secondIcon;
    this.listLayout = listLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached to parent by hand only when attachToParent is true; parent is still
    // passed so the inflater can create fitting layout params.
    View root = inflater.inflate(R.layout.item_icon_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is firstIcon, secondIcon, listLayout, toolbar; id is set first each time so a
      // break reports the one that returned null.
      id = R.id.firstIcon;
      IconedTextView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it has no missing-ID path; only the cast can
      // fail.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.secondIcon;
      IconedTextView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's children are resolved by ToolbarBinding.bind inside the included view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Passes rootView twice in effect, once as the root and once as container.
      return new IconTextBinding((ConstraintLayout) rootView, firstIcon, container, secondIcon,
          listLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
