/*
 * Binds a list layout whose root is a LinearLayoutCompat. Bind finds the EpoxyRecyclerView and the
 * included toolbar, wraps the toolbar in its own nested binding, and returns the binding only when
 * both are present. An absent child ends in a NullPointerException naming its resource.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.kyivstar.tv.mobile.R;

public final class FragmentContentAreaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EpoxyRecyclerView myListRecyclerView;

  /**
   * Holds the nested toolbar binding rather than the included view.
   */
  @NonNull
  public final ToolbarSimplyTitledBinding toolbarContainer;

  private FragmentContentAreaListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EpoxyRecyclerView myListRecyclerView,
      @NonNull ToolbarSimplyTitledBinding toolbarContainer) {
    this.rootView = rootView;
    this.myListRecyclerView = myListRecyclerView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentAreaListBinding bind(@NonNull View rootView) {
    int id;
    // The recycler is checked first, so when both children are absent the reported ID is
    // myListRecyclerView's.
    missingId: {
      id = R.id.myListRecyclerView;
      EpoxyRecyclerView myListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myListRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarSimplyTitledBinding binding_toolbarContainer = ToolbarSimplyTitledBinding.bind(toolbarContainer);

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentContentAreaListBinding((LinearLayoutCompat) rootView, myListRecyclerView,
          binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
