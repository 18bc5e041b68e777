/*
 * Wraps a layout whose root view is itself the recycler, so the root and the recyclerView field
 * are the same object and no child lookup is needed. inflate creates the view and hands it to
 * bind, which only checks for null and casts.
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

public final class EpoxyRecyclerBinding implements ViewBinding {
  @NonNull
  private final AvocadedEpoxyRecyclerView rootView;

  @NonNull
  public final AvocadedEpoxyRecyclerView recyclerView;

  private EpoxyRecyclerBinding(@NonNull AvocadedEpoxyRecyclerView rootView,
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
  public static EpoxyRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent and
    // still returns the root itself; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.epoxy_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyRecyclerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    AvocadedEpoxyRecyclerView recyclerView = (AvocadedEpoxyRecyclerView) rootView;

    return new EpoxyRecyclerBinding((AvocadedEpoxyRecyclerView) rootView, recyclerView);
  }
}
