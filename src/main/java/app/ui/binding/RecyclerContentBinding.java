/*
 * Binds a layout whose root is a LinearLayoutCompat holding a recycler view and an included
 * placeholder layout. bind finds both children by id in order, wraps the placeholder's root in its
 * own binding, and throws a NullPointerException naming the first missing id. No inflate method is
 * offered here, so callers pass an already-inflated root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ixdezo.android_avocado.R;

public final class RecyclerContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Nested binding built from the placeholder view, not the raw view itself.
   */
  @NonNull
  public final ToolbarBinding placeholder;

  private RecyclerContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull ToolbarBinding placeholder) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked after the recycler, so if both views are missing, the recycler's id is reported.
      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      ToolbarBinding binding_placeholder = ToolbarBinding.bind(placeholder);

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after both
      // lookups succeed.
      return new RecyclerContentBinding((LinearLayoutCompat) rootView, recyclerView,
          binding_placeholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
