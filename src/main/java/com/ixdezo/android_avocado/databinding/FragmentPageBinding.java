/*
 * Binds a layout rooted in a LinearLayoutCompat that holds a text view and an included simple
 * titled toolbar. bindView finds both by id and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class FragmentPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView pageContentView;

  @NonNull
  public final ToolbarSimplyTitledBinding pageToolbar;

  private FragmentPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView pageContentView, @NonNull ToolbarSimplyTitledBinding pageToolbar) {
    this.rootView = rootView;
    this.pageContentView = pageContentView;
    this.pageToolbar = pageToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageBinding bindView(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.pageContentView;
      TextView pageContentView = ViewBindings.findChildViewById(view, id);
      if (pageContentView == null) {
        break missingId;
      }

      // The toolbar is looked up by the id pageToolbarView, although the field is named
      // pageToolbar, and its view is wrapped with ToolbarSimplyTitledBinding.bind.
      id = R.id.pageToolbarView;
      View pageToolbarView = ViewBindings.findChildViewById(view, id);
      if (pageToolbarView != null) {
        ToolbarSimplyTitledBinding binding_pageToolbarView = ToolbarSimplyTitledBinding.bind(pageToolbarView);
        // The root is cast only here, so a root of another type throws ClassCastException after
        // both children were found.
        return new FragmentPageBinding((LinearLayoutCompat) view, pageContentView,
            binding_pageToolbarView);
      }
    }
    // Reached either by the break or when the toolbar lookup is null; id then holds the id that
    // failed.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
