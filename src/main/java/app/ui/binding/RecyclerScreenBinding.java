/*
 * Binds a screen layout with an AppBarLayout, a Toolbar, a RecyclerView and a FrameLayout
 * container under a ConstraintLayout root, and offers a bind method only. bind looks up list,
 * container_2, appBar and toolbar_2 in that order and throws on the first id that is not found,
 * naming it by resource name. The content field holds the root view itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixdezo.android_avocado.R;

public final class RecyclerScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  private RecyclerScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout container, @NonNull ConstraintLayout content,
      @NonNull RecyclerView list, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.content = content;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerScreenBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        id = R.id.list;
        break missingId;
      }
      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container_2);
      if (container == null) {
        id = R.id.container_2;
        break missingId;
      }
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.appBar);
      if (appBar == null) {
        id = R.id.appBar;
        break missingId;
      }
      // The root is cast after three children are found and before toolbar_2 is checked. A root of
      // another type therefore throws ClassCastException here instead of reporting a missing
      // toolbar.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar_2);
      if (toolbar == null) {
        id = R.id.toolbar_2;
        break missingId;
      }
      // The constructor order differs from the lookup order: appBar comes before container and
      // list here.
      return new RecyclerScreenBinding((ConstraintLayout) rootView, appBar, container, contentRoot,
          list, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
