/*
 * Binds the recycler_with_action layout to a RecyclerView and a nested ToolbarBinding for the
 * included layout found under the includedBinding id. inflate builds the layout and delegates to
 * bind. bind requires the list first and the included view second, and throws naming whichever is
 * absent first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdezo.android_avocado.R;

public final class RecyclerWithActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding includedBinding;

  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerWithActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding includedBinding, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includedBinding = includedBinding;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerWithActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root, which bind requires; parent is only
    // used for layout params before addView.
    View root = inflater.inflate(R.layout.recycler_with_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerWithActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are missing, only recyclerView_5 is reported, because it is checked
      // first.
      id = R.id.recyclerView_5;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.includedBinding;
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // The included root is bound separately, so its children are reached through includedBinding
      // and not through fields of this class.
      ToolbarBinding binding_includedBinding = ToolbarBinding.bind(includedBinding);

      return new RecyclerWithActionBinding((ConstraintLayout) rootView, binding_includedBinding,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
