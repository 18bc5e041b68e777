/*
 * Binds the tabbed_pager2 layout: a ConstraintLayout root with an included toolbar, a TabLayout, a
 * ViewPager2 and a holder for bottom buttons. inflate builds the layout from the given inflater
 * and passes its root to bind. bind resolves each child by id, wraps the toolbar in a
 * ToolbarBinding, and throws naming the first missing one. Wiring the tabs to the pager is left to
 * the caller; nothing here connects them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixdezo.android_avocado.R;

public final class TabbedPagerBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding appbarLayoutTabbed;

  @NonNull
  public final LinearLayoutCompat bottomButtonsHolder;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private TabbedPagerBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding appbarLayoutTabbed,
      @NonNull LinearLayoutCompat bottomButtonsHolder, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbarLayoutTabbed = appbarLayoutTabbed;
    this.bottomButtonsHolder = bottomButtonsHolder;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedPagerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, and the root is added afterwards. This keeps bind
    // working on the layout's own root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tabbed_pager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedPagerBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included toolbar is confirmed present before ToolbarBinding.bind runs on it. The
      // nested binding, not the raw view, is stored.
      id = R.id.appbar_layout_tabbed;
      View appbarLayoutTabbed = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayoutTabbed == null) {
        break missingId;
      }
      ToolbarBinding binding_appbarLayoutTabbed = ToolbarBinding.bind(appbarLayoutTabbed);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // bottomButtonsHolder is looked up last, but it is passed to the constructor before
      // tabLayout. If both it and the view pager are missing, the message names viewPager, because
      // lookup order decides which id is reported.
      id = R.id.bottomButtonsHolder;
      LinearLayoutCompat bottomButtonsHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsHolder == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a missing child is reported
      // before any ClassCastException.
      return new TabbedPagerBinding2((ConstraintLayout) rootView, binding_appbarLayoutTabbed,
          bottomButtonsHolder, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
