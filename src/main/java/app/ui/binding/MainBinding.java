/*
 * Binds the main layout: a ConstraintLayout root holding a DynamicBottomNavigationView, an
 * included panel bound as ActionRowBinding, two FragmentContainerView slots and a ComposeView.
 * Besides the usual three-argument inflate, a one-argument form inflates without a parent. bind
 * looks up five IDs in order and exposes the root twice, through getRoot and as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.widget.DynamicBottomNavigationView;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DynamicBottomNavigationView bottomNavigation;

  @NonNull
  public final ActionRowBinding panel;

  /**
   * Same object as rootView. No lookup is made for it, so it can never cause the missing-view
   * error.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FragmentContainerView primaryFragment;

  @NonNull
  public final FragmentContainerView secondaryFragment;

  @NonNull
  public final ComposeView composeView;

  private MainBinding(@NonNull ConstraintLayout rootView,
      @NonNull DynamicBottomNavigationView bottomNavigation, @NonNull ActionRowBinding panel,
      @NonNull ConstraintLayout contentLayout, @NonNull FragmentContainerView primaryFragment,
      @NonNull FragmentContainerView secondaryFragment, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.panel = panel;
    this.contentLayout = contentLayout;
    this.primaryFragment = primaryFragment;
    this.secondaryFragment = secondaryFragment;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params. The false flag keeps the
    // three-argument method from calling addView on the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      DynamicBottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The panel is checked for null, then wrapped by ActionRowBinding.bind. An exception from
      // that call propagates unchanged and stops the method before the fragment containers are
      // looked up.
      id = R.id.panel_2;
      View panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }
      ActionRowBinding binding_panel = ActionRowBinding.bind(panel);

      // The root view itself doubles as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.primaryFragment;
      FragmentContainerView primaryFragment = ViewBindings.findChildViewById(rootView, id);
      if (primaryFragment == null) {
        break missingId;
      }

      id = R.id.secondaryFragment;
      FragmentContainerView secondaryFragment = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFragment == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // rootView and contentLayout are passed as the same object. Both this cast and the one above
      // need a ConstraintLayout root.
      return new MainBinding((ConstraintLayout) rootView, bottomNavigation, binding_panel,
          contentLayout, primaryFragment, secondaryFragment, composeView);
    }
    // Example: if composeView is absent, id holds R.id.composeView at the break and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
