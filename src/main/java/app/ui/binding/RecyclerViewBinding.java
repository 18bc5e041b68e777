/*
 * Binds a layout whose root view is itself the recycler, so there are no child lookups. inflate
 * builds the view from the recycler_view resource, and bind casts the root to the recycler type.
 * The rootView and recyclerView fields end up referring to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyRecyclerView;

public final class RecyclerViewBinding implements ViewBinding {
  @NonNull
  private final AvocadedEpoxyRecyclerView rootView;

  /**
   * The same object as rootView, since bind passes the one cast view to both constructor
   * parameters.
   */
  @NonNull
  public final AvocadedEpoxyRecyclerView recyclerView;

  private RecyclerViewBinding(@NonNull AvocadedEpoxyRecyclerView rootView,
      @NonNull AvocadedEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public AvocadedEpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check turns a null
    // argument into a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not this recycler type, for example when bind is
    // given a wrapper layout instead of the recycler itself.
    AvocadedEpoxyRecyclerView view = (AvocadedEpoxyRecyclerView) rootView;
    return new RecyclerViewBinding((AvocadedEpoxyRecyclerView) rootView, view);
  }
}
