/*
 * Binds the switch_row layout: a ConstraintLayout root holding a LinearLayout container, a label,
 * a SwitchCompat toggle and an included toolbar. There is only the three-argument inflate, which
 * passes the inflated root to bind. bind looks up the four children by id, wraps the toolbar view
 * in a ToolbarBinding, and throws naming the first required id it cannot resolve.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;

public final class SwitchRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final SwitchCompat toggle;

  /**
   * A nested binding, built by passing the view found under R.id.toolBar2Holder to
   * ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolBar2Holder;

  private SwitchRowBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container,
      @NonNull AppCompatTextView labelText, @NonNull SwitchCompat toggle,
      @NonNull ToolbarBinding toolBar2Holder) {
    this.rootView = rootView;
    this.container = container;
    this.labelText = labelText;
    this.toggle = toggle;
    this.toolBar2Holder = toolBar2Holder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false, and attaching happens below, so bind always receives the inflated
    // root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.switch_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is looked up under R.id.container_3, not an id named after the field. Unlike the
      // other row bindings, it is a child, not the root.
      id = R.id.container_3;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.labelText;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toolBar2Holder;
      View toolBar2Holder = ViewBindings.findChildViewById(rootView, id);
      if (toolBar2Holder == null) {
        break missingId;
      }
      ToolbarBinding binding_toolBar2Holder = ToolbarBinding.bind(toolBar2Holder);

      // The root is cast only after every lookup succeeds. So a missing child is reported before a
      // root of the wrong type would raise ClassCastException.
      return new SwitchRowBinding((ConstraintLayout) rootView, container, labelText, toggle,
          binding_toolBar2Holder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
